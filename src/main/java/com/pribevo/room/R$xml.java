/*
 * Holds IDs for XML resources under the 0x7f15 prefix as compile-time constants. The numbering
 * skips 0x7f150001, so an entry's ID cannot be found by counting from the first one.
 */
package com.pribevo.room;

public final class R$xml {
    public static final int appsflyer_backup_rules = 0x7f150000;
    public static final int emoji = 0x7f150002;
    public static final int file_paths = 0x7f150003;
    public static final int file_paths_public = 0x7f150004;
    public static final int network_security_config = 0x7f150005;
    public static final int ps_file_paths = 0x7f150006;
    public static final int standalone_badge = 0x7f150007;
    /**
     * The standalone_badge variants differ in gravity or offset, and each has its own ID, so
     * choosing a placement means choosing the matching constant.
     */
    public static final int standalone_badge_gravity_bottom_end = 0x7f150008;
    public static final int standalone_badge_gravity_bottom_start = 0x7f150009;
    public static final int standalone_badge_gravity_top_start = 0x7f15000a;
    public static final int standalone_badge_offset = 0x7f15000b;
    public static final int util_code_provider_paths = 0x7f15000c;
    
    private R$xml() {}
}
