/*
 * Forwards SlideToActView's slide-complete callback to Listener with the sliding view and the
 * sourceId fixed at construction, so a single Listener can handle several sliders and know which
 * one finished.
 */
package com.zenrilio.android.generated.callback;
public final class OnSlideCompleteListener implements com.ncorti.slidetoact.SlideToActView.OnSlideCompleteListener {
    final Listener mListener;
    final int mSourceId;
    public OnSlideCompleteListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onSlideComplete(com.ncorti.slidetoact.SlideToActView callbackArg_0) {
        mListener._internalCallbackOnSlideComplete(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnSlideComplete(int sourceId , com.ncorti.slidetoact.SlideToActView callbackArg_0);
    }
}
