/*
 * Runs the publish screen's image compression when an observable is subscribed. It emits the
 * single list of compressed image bytes and then completes, or it emits any thrown exception as an
 * error.
 */
package com.star.lottery.o2o.forum.views;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class PostImageCompressOnSubscribe implements Observable.OnSubscribe<List<byte[]>> {
    final PostPublishActivity activity;
    final ArrayList images;
    final int maxHeight;
    final int sizeThreshold;
    final int compressionQuality;
    final int maxWidth;

    PostImageCompressOnSubscribe(PostPublishActivity activity, ArrayList images, int sizeThreshold, int compressionQuality, int maxWidth, int maxHeight) {
        this.activity = activity;
        this.images = images;
        this.sizeThreshold = sizeThreshold;
        this.compressionQuality = compressionQuality;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public void call(Subscriber<? super List<byte[]>> subscriber) {
        try {
            // The work is skipped if the subscriber has already left. The check is repeated before
            // onError so that no event reaches a subscriber that is gone.
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext((List<byte[]>) activity.compressImages(images, sizeThreshold, compressionQuality, maxWidth, maxHeight));
                subscriber.onCompleted();
            }
        } catch (Exception ex) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(ex);
            }
        }
    }
}
