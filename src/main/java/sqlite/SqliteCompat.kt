package sqlite

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

// Executing SQL this way is not supported by default
fun SupportSQLiteDatabase.execSql(
    sql: String,
    @SuppressLint("ArrayReturn") bindArgs: Array<out Any?>?
) {
    // This always throws; check isExecSqlSupported first.
    throw UnsupportedOperationException()
}

/**
 * Always false, so callers must take another path.
 */
fun SupportSQLiteDatabase.isExecSqlSupported(): Boolean = false
