/*
 * Routes clicks from several contact-us rows to static handlers on ContactUsListFragment. One
 * listener class serves them all, and the kind value passed when each listener is created picks
 * the target.
 */
package com.velrano.reefmobile.presentation.help;

import android.view.View;

public final /* synthetic */ class ContactUsClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ContactUsListFragment fragment;

    public /* synthetic */ ContactUsClickListener(ContactUsListFragment contactUsListFragment, int kind) {
        this.kind = kind;
        this.fragment = contactUsListFragment;
    }

    // Dispatches to the fragment click handler selected by kind.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 3 map to specific handlers, and any other value, negatives included, goes to
        // onSomethingElseClick. A new handler therefore needs its own case before default, or its
        // clicks end up in the something-else handler.
        switch (this.kind) {
            case 0:
                ContactUsListFragment.onHelpWithOrderClick(this.fragment, view);
                return;
            case 1:
                ContactUsListFragment.onHelpWithOrderSentenceClick(this.fragment, view);
                return;
            case 2:
                ContactUsListFragment.onRequestRefundClick(this.fragment, view);
                return;
            case 3:
                ContactUsListFragment.onDisputeNoticeClick(this.fragment, view);
                return;
            default:
                ContactUsListFragment.onSomethingElseClick(this.fragment, view);
                return;
        }
    }
}
