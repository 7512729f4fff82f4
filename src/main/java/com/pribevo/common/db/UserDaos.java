/*
 * Loads one user row by memberId and rebuilds it as a UserInfo of five optional parts: base,
 * local, temp, relation (which holds an optional guard part) and dress. findById binds the id,
 * runs the query through Room's DBUtil and reads only the first row. For each part, allNull first
 * checks whether all its columns are NULL, and the typed helpers then keep SQL NULL as Java null.
 * The cursor and the pooled statement are released in the finally block, including on the no-row
 * return.
 */
package com.pribevo.common.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.pribevo.common.service.model.room.RoomGuardMemberRES;
import com.pribevo.common.service.model.user.UserBaseInfo;
import com.pribevo.common.service.model.user.UserDressInfo;
import com.pribevo.common.service.model.user.UserInfo;
import com.pribevo.common.service.model.user.UserLocalInfo;
import com.pribevo.common.service.model.user.UserRelationInfo;
import com.pribevo.common.service.model.user.UserTempInfo;

import java.util.Collections;
import java.util.List;

/**
 * The UserInfo DAO and the implementation Room's processor would generate for it. Each embedded
 * part whose columns are all null in the row loads back as null, as Room does.
 */
public final class UserDaos {

  private UserDaos() {
  }

  @Dao
  public interface UserInfoDao {
    @Query("SELECT * FROM UserInfo WHERE memberId = :memberId")
    UserInfo findById(Long memberId);
  }

  public static final class UserDao_Impl implements UserInfoDao {
    private final RoomDatabase __db;

    public UserDao_Impl(@NonNull RoomDatabase __db) {
      this.__db = __db;
    }

    @Override
    public UserInfo findById(final Long memberId) {
      // Must stay the same query as the @Query text; the single ? is bound as parameter 1 below.
      final String _sql = "SELECT * FROM UserInfo WHERE memberId = ?";
      // Takes a statement from Room's pool sized for one argument; the release call in the finally
      // block gives it back.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // A null id binds SQL NULL, and since "memberId = NULL" matches no row in SQL, the method
      // then returns null.
      if (memberId == null) {
        _statement.bindNull(1);
      } else {
        _statement.bindLong(1, memberId);
      }
      // Room's check that this blocking query is not run inside a suspending transaction.
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // An unknown memberId returns null rather than a UserInfo with every part null.
        if (!_cursor.moveToFirst()) {
          return null;
        }
        // The base part is null only when every one of these columns is NULL; a single non-null
        // column is enough to build it, with its other fields left null.
        final UserBaseInfo _base = allNull(_cursor, "memberId", "userNo", "userType", "nick", "gender", "icon",
            "sign", "interests", "voiceSignature", "birth", "country", "locationCity", "city", "address",
            "mobile", "wxOpenId", "qqId", "registerType", "registerPlatform", "registerChannel", "createTime",
            "status", "lastLoginTime", "expValue", "level", "anchorLevel", "charmValue", "charmLevel",
            "wealthValue", "nobilityLevel", "isVip", "vipValidity", "emptyRoomSwitch", "anchorKind",
            "anchorCategory", "anchorType", "official", "realNameStatus", "disturbStatus", "pushInformStatus",
            "noCash", "contributeRank", "guardRank", "charmRank", "realityContrast", "authStatus", "star",
            "voucher", "token", "tgToken", "effectId", "iconFrameId", "dataCardId", "selfExtraction")
            ? null
            : new UserBaseInfo(getLong(_cursor, "memberId"), getLong(_cursor, "userNo"),
                getInt(_cursor, "userType"), getString(_cursor, "nick"), getInt(_cursor, "gender"),
                getString(_cursor, "icon"), getString(_cursor, "sign"), getString(_cursor, "interests"),
                getString(_cursor, "voiceSignature"), getString(_cursor, "birth"), getString(_cursor, "country"),
                getString(_cursor, "locationCity"), getString(_cursor, "city"), getString(_cursor, "address"),
                getString(_cursor, "mobile"), getString(_cursor, "wxOpenId"), getString(_cursor, "qqId"),
                getInt(_cursor, "registerType"), getInt(_cursor, "registerPlatform"),
                getString(_cursor, "registerChannel"), getLong(_cursor, "createTime"), getInt(_cursor, "status"),
                getLong(_cursor, "lastLoginTime"), getString(_cursor, "expValue"), getInt(_cursor, "level"),
                getInt(_cursor, "anchorLevel"), getString(_cursor, "charmValue"), getInt(_cursor, "charmLevel"),
                getString(_cursor, "wealthValue"), getInt(_cursor, "nobilityLevel"), getInt(_cursor, "isVip"),
                getString(_cursor, "vipValidity"), getInt(_cursor, "emptyRoomSwitch"),
                getInt(_cursor, "anchorKind"), getInt(_cursor, "anchorCategory"), getInt(_cursor, "anchorType"),
                getInt(_cursor, "official"), getInt(_cursor, "realNameStatus"), getInt(_cursor, "disturbStatus"),
                getInt(_cursor, "pushInformStatus"), getInt(_cursor, "noCash"), getInt(_cursor, "contributeRank"),
                getInt(_cursor, "guardRank"), getInt(_cursor, "charmRank"), getInt(_cursor, "realityContrast"),
                getInt(_cursor, "authStatus"), getDouble(_cursor, "star"), getDouble(_cursor, "voucher"),
                getString(_cursor, "token"), getString(_cursor, "tgToken"), getInt(_cursor, "effectId"),
                getInt(_cursor, "iconFrameId"), getInt(_cursor, "dataCardId"), getInt(_cursor, "selfExtraction"));
        // followNum, fansNum and friendNum become 0 when NULL, the only columns in this method
        // read that way; the other local fields stay nullable.
        final UserLocalInfo _local = allNull(_cursor, "lastOnlineTime", "followNum", "fansNum", "friendNum",
            "online", "verifyVoiceSignature")
            ? null
            : new UserLocalInfo(getLong(_cursor, "lastOnlineTime"), intOrZero(_cursor, "followNum"),
                intOrZero(_cursor, "fansNum"), intOrZero(_cursor, "friendNum"), getInt(_cursor, "online"),
                getInt(_cursor, "verifyVoiceSignature"));
        // The four flags are stored as integers: any non-zero value reads as true, 0 as false, and
        // NULL stays null.
        final UserTempInfo _temp = allNull(_cursor, "livedDuration", "genderStatus", "youngModeStatus", "dayFlag",
            "weekFlag", "monthFlag", "platformFlag", "guardFirstStatus")
            ? null
            : new UserTempInfo(getLong(_cursor, "livedDuration"), getInt(_cursor, "genderStatus"),
                getInt(_cursor, "youngModeStatus"), getBoolean(_cursor, "dayFlag"),
                getBoolean(_cursor, "weekFlag"), getBoolean(_cursor, "monthFlag"),
                getBoolean(_cursor, "platformFlag"), getInt(_cursor, "guardFirstStatus"));
        final RoomGuardMemberRES _guard = allNull(_cursor, "guardType", "guardName", "guardStartTime",
            "guardEndTime")
            ? null
            : new RoomGuardMemberRES(getInt(_cursor, "guardType"), getString(_cursor, "guardName"),
                getLong(_cursor, "guardStartTime"), getLong(_cursor, "guardEndTime"));
        // The relation part is built whenever the guard part exists, even if its own three columns
        // are NULL; it is null only when both the guard and these columns are absent.
        final UserRelationInfo _relation = _guard == null
            && allNull(_cursor, "followType", "fansType", "blackStatus")
            ? null
            : new UserRelationInfo(_guard, getInt(_cursor, "followType"), getInt(_cursor, "fansType"),
                getInt(_cursor, "blackStatus"));
        final UserDressInfo _dress = allNull(_cursor, "beautifulAccountId")
            ? null
            : new UserDressInfo(getString(_cursor, "beautifulAccountId"));
        // Once a row is found a UserInfo is returned even if all five parts came back null.
        return new UserInfo(_base, _local, _temp, _relation, _dress);
      } finally {
        // Runs after the returns and after an exception from a column lookup alike, so the cursor
        // is closed and the statement returned to the pool.
        _cursor.close();
        _statement.release();
      }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
    }

    /**
     * Looks columns up by name, so a column missing from the result throws from
     * getColumnIndexOrThrow instead of counting as null; with no names it returns true.
     */
    private static boolean allNull(Cursor cursor, String... columns) {
      for (String column : columns) {
        if (!cursor.isNull(cursor.getColumnIndexOrThrow(column))) {
          return false;
        }
      }
      return true;
    }

    private static Long getLong(Cursor cursor, String column) {
      final int index = cursor.getColumnIndexOrThrow(column);
      // isNull comes first because the typed Cursor getters do not report NULL themselves, and a
      // NULL column could otherwise read back as 0.
      return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    private static Integer getInt(Cursor cursor, String column) {
      final int index = cursor.getColumnIndexOrThrow(column);
      return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    private static int intOrZero(Cursor cursor, String column) {
      final Integer value = getInt(cursor, column);
      return value == null ? 0 : value;
    }

    private static Double getDouble(Cursor cursor, String column) {
      final int index = cursor.getColumnIndexOrThrow(column);
      return cursor.isNull(index) ? null : cursor.getDouble(index);
    }

    private static Boolean getBoolean(Cursor cursor, String column) {
      final Integer value = getInt(cursor, column);
      // E.g. 2 gives true, 0 gives false and NULL gives null.
      return value == null ? null : value != 0;
    }

    private static String getString(Cursor cursor, String column) {
      final int index = cursor.getColumnIndexOrThrow(column);
      return cursor.isNull(index) ? null : cursor.getString(index);
    }
  }
}
