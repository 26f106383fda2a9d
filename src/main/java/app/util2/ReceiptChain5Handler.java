/*
 * Singleton d_2 whose class initializer chains five k_2 builders numbered 1 to 5 through P. Each
 * is described against z6 and passed to ReceiptUtils.registerAndStart, whose returned k_2 becomes
 * the next builder, and the fifth is closed with ReceiptUtils.register. a() checks payload through
 * ReceiptUtils and casts the second argument to e_2.
 */
package app.util2;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import app.parking2.k_2;
import app.util2.z6;
import m9.d_2;
import m9.e_2;

public final class ReceiptChain5Handler implements d_2
{
    /**
     * Built before the static block runs, since static initializers execute in textual order.
     */
    public static final ReceiptChain5Handler instance = new ReceiptChain5Handler();
    
    static {
        k_2 builder1 = new k_2(5, 0);
        builder1.P = 1;
        k_2 builder2 = ReceiptUtils.registerAndStart(ReceiptUtils.describe(z6.class, builder1.i()), 5, 0);
        builder2.P = 2;
        k_2 builder3 = ReceiptUtils.registerAndStart(ReceiptUtils.describe(z6.class, builder2.i()), 5, 0);
        builder3.P = 3;
        k_2 builder4 = ReceiptUtils.registerAndStart(ReceiptUtils.describe(z6.class, builder3.i()), 5, 0);
        builder4.P = 4;
        k_2 builder5 = ReceiptUtils.registerAndStart(ReceiptUtils.describe(z6.class, builder4.i()), 5, 0);
        builder5.P = 5;
        ReceiptUtils.register(ReceiptUtils.describe(z6.class, builder5.i()));
    }
    
    @Override
    public final void a(Object payload, final Object __)
    {
        ReceiptUtils.check(payload);
        e_2 record = (e_2)__;
        throw null;
    }
}
