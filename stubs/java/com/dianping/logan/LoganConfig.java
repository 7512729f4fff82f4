// Stand-in for Logan (com.dianping.logan; not served here, and its writer is native): the settings
// Logan.init takes. Sizes are in MB (setMaxFile) and days (setDay), as the caller passes them.
package com.dianping.logan;

/**
 * The builder copies each setting into a final field unchanged; build() checks only that path is
 * set and non-empty, and maxFileMb and days stay at 10 and 7 unless set.
 */
public class LoganConfig {

    final String cachePath;
    final String path;
    final byte[] encryptKey16;
    final byte[] encryptIV16;
    final long maxFileMb;
    final long days;

    private LoganConfig(Builder b) {
        this.cachePath = b.cachePath;
        this.path = b.path;
        this.encryptKey16 = b.encryptKey16;
        this.encryptIV16 = b.encryptIV16;
        this.maxFileMb = b.maxFileMb;
        this.days = b.days;
    }

    public static final class Builder {
        private String cachePath;
        private String path;
        private byte[] encryptKey16;
        private byte[] encryptIV16;
        private long maxFileMb = 10;
        private long days = 7;

        public Builder setCachePath(String cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] key) {
            this.encryptKey16 = key;
            return this;
        }

        public Builder setEncryptIV16(byte[] iv) {
            this.encryptIV16 = iv;
            return this;
        }

        public Builder setMaxFile(long maxFileMb) {
            this.maxFileMb = maxFileMb;
            return this;
        }

        public Builder setDay(long days) {
            this.days = days;
            return this;
        }

        public LoganConfig build() {
            if (path == null || path.isEmpty()) {
                throw new IllegalArgumentException("LoganConfig: path must be set");
            }
            return new LoganConfig(this);
        }
    }
}
