package com.star.lottery.o2o.forum.views;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits one list of compressed image bytes on subscribe, or an error if compression throws.
 */
final class PostImageCompressOnSubscribe implements Observable.OnSubscribe<List<byte[]>> {
    final PostPublishActivity activity;
    final ArrayList images;
    final int maxBytes;
    final int targetWidth;
    final int targetHeight;
    final int quality;

    PostImageCompressOnSubscribe(PostPublishActivity activity, ArrayList images, int targetWidth, int targetHeight, int quality, int maxBytes) {
        this.activity = activity;
        this.images = images;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.quality = quality;
        this.maxBytes = maxBytes;
    }

    @Override
    public void call(Subscriber<? super List<byte[]>> subscriber) {
        try {
            // Nothing is emitted to a subscriber that has already unsubscribed, including errors.
            if (!subscriber.isUnsubscribed()) {
                // Compression runs on whatever thread subscribes, so the caller chooses the
                // scheduler.
                subscriber.onNext((List<byte[]>) activity.compressImages(images, targetWidth, targetHeight, quality, maxBytes));
                subscriber.onCompleted();
            }
        } catch (Exception ex) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(ex);
            }
        }
    }
}
