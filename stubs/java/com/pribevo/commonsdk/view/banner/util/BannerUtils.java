// Stand-in for the vendored banner library (com.pribevo.commonsdk.view.banner, not in the tree):
// position helpers. A looping banner pads its pages with one copy of the last page in front and one
// copy of the first page behind, so page i of the pager shows item i - 1.
package com.pribevo.commonsdk.view.banner.util;

public class BannerUtils {

    public static int getRealPosition(boolean isIncrease, int position, int realCount) {
        if (!isIncrease) {
            return position;
        }
        int realPosition;
        if (position == 0) {
            realPosition = realCount - 1;
        } else if (position == realCount + 1) {
            realPosition = 0;
        } else {
            realPosition = position - 1;
        }
        return realPosition;
    }
}
