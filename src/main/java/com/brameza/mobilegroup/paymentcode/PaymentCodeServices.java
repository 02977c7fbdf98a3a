/*
 * Lets other modules open this app's payment screen through the IPayCodeService and
 * IMainActivityService contracts. Both opening calls start PaymentCodeActivity, and liveness is
 * asked of CommonUtils.
 */
package com.brameza.mobilegroup.paymentcode;

import android.content.Context;
import android.content.Intent;

import app.kit.android.common.util.CommonUtils;
import app.mobile.core.common.component.IMainActivityService;
import app.mobile.core.common.component.IPayCodeService;

/**
 * This app's services for other modules: its payment-code screen, which is also its main
 * activity.
 */
public class PaymentCodeServices implements IPayCodeService, IMainActivityService {

    @Override
    public void openPayCode(Context context) {
        startMainActivity(context);
    }

    @Override
    public boolean isMainActivityAlive() {
        return CommonUtils.isActivityAlive(PaymentCodeActivity.class);
    }

    @Override
    public void startMainActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
        // the application.
        context.startActivity(new Intent(context, PaymentCodeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
