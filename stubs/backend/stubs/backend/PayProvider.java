// Stand-in for the web pay provider of goods orders (PayApi.buy; payChannel 1 and 4 answer its page's
// URL as payResponse). Nothing is paid on its own: an order stays unpaid until a test's own pay() call,
// the member paying on the provider's page. The provider then tells the backend (PayApi.settle: the
// order is paid once and its coins credited once, however often it is told) and its page returns to
// the app through the return link bintang://pay/result?payCode=2 (2 = paid), which the device hands
// to PayActivity (singleTask, its intent filter in the manifest) as a new intent.
package stubs.backend;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;

public final class PayProvider {
    static final String RETURN_URL = "bintang://pay/result";

    private PayProvider() {}

    /** A test's call: the member pays its unpaid order of [goodsId] on the provider's page; returns the order id. */
    public static String pay(long memberId, String goodsId) {
        String orderId = PayApi.unpaidOrderId(memberId, goodsId);
        if (orderId == null) throw new IllegalStateException("no unpaid order of " + goodsId);
        PayApi.settle(orderId);
        Context device = RuntimeEnvironment.getApplication();
        device.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RETURN_URL + "?payCode=2&orderId=" + orderId))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return orderId;
    }
}
