/*
 * Holds ten int constants in name order whose values also rise, from 2132082688 to 2132082700.
 * Only the jump from 2132082688 to 2132082692 leaves ids unheld; the nine values after it are
 * consecutive.
 */
package com.pribevo.commonsdk;

public final class R$xml {
    public static final int appsflyer_backup_rules = 2132082688;
    public static final int file_paths_public = 2132082692;
    public static final int network_security_config = 2132082693;
    public static final int ps_file_paths = 2132082694;
    public static final int standalone_badge = 2132082695;
    public static final int standalone_badge_gravity_bottom_end = 2132082696;
    public static final int standalone_badge_gravity_bottom_start = 2132082697;
    public static final int standalone_badge_gravity_top_start = 2132082698;
    public static final int standalone_badge_offset = 2132082699;
    public static final int util_code_provider_paths = 2132082700;

    private R$xml() {
    }
}
