/*
 * Checks that PurchaseWrapper passes through each field of a billing-library Purchase built from a
 * JSON string and a signature. The second test shows the values read when fields are absent.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import org.junit.Test;

public class PurchaseWrapperTest {
    @Test
    public void givesThePurchaseFacts() throws Exception {
        PurchaseWrapper wrapper = new PurchaseWrapper(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"pro\","
                + "\"purchaseToken\":\"t\",\"purchaseTime\":1700000000000,\"acknowledged\":false}", "sig"));
        assertEquals("t", wrapper.getPurchaseToken());
        assertFalse(wrapper.isAcknowledged());
        assertEquals("GPA.1", wrapper.getOrderId());
        // The purchase time is read as a long, exactly as given in the JSON.
        assertEquals(1700000000000L, wrapper.getPurchaseTime());
        assertEquals("pro", wrapper.getProductId());
        assertEquals("sig", wrapper.getSignature());
    }

    @Test
    public void missingTimeIsZero() throws Exception {
        PurchaseWrapper wrapper = new PurchaseWrapper(new Purchase("{\"productId\":\"pro\"}", "sig"));
        // The test expects a missing time to read as 0 and a missing acknowledged flag to read as
        // true.
        assertEquals(0L, wrapper.getPurchaseTime());
        assertTrue(wrapper.isAcknowledged());
    }
}
