/*
 * Singleton d_2 whose class initializer builds two k_2 builders, numbered 1 and 2 through P, and
 * registers each, described against z6, through ReceiptUtils. a() runs ReceiptUtils.check on
 * payload and casts the second argument to e_2.
 */
package app.util2;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import app.parking2.k_2;
import app.util2.z6;
import m9.d_2;
import m9.e_2;

public final class ReceiptChain2Handler implements d_2
{
    public static final ReceiptChain2Handler instance = new ReceiptChain2Handler();
    
    static {
        k_2 builder1 = new k_2(5, 0);
        builder1.P = 1;
        k_2 builder2 = ReceiptUtils.registerAndStart(ReceiptUtils.describe(z6.class, builder1.i()), 5, 0);
        builder2.P = 2;
        ReceiptUtils.register(ReceiptUtils.describe(z6.class, builder2.i()));
    }
    
    @Override
    public final void a(Object payload, final Object __)
    {
        ReceiptUtils.check(payload);
        e_2 record = (e_2)__;
        throw null;
    }
}
