package com.star.lottery.o2o.core.requests;

import com.star.lottery.o2o.core.utils.DigitUtil;

import java.util.List;

import rx.Observable;

/**
 * 上传图片：图片（Base64）随请求一起发到指定的接口，响应体是各图片的地址，与图片一一对应。
 */
public final class MultipartUploadRequest {

    private MultipartUploadRequest() {
    }

    public static MultipartUploadRequest create() {
        return new MultipartUploadRequest();
    }

    /**
     * @param apiPath 上传的接口，如 upload/avatar
     * @param images  图片数据
     * @return 图片的地址
     */
    public Observable<String[]> asObservable(String apiPath, List<byte[]> images) {
        return new UploadRequest(apiPath, images).asBodyObservable();
    }

    static final class UploadRequest extends LotteryRequest<String[]> {
        private final List<byte[]> images;

        UploadRequest(String apiPath, List<byte[]> images) {
            super(apiPath);
            this.images = images;
        }

        @Override
        protected Object buildParams() {
            String[] encoded = new String[images.size()];
            for (int i = 0; i < encoded.length; i++) {
                encoded[i] = DigitUtil.Base64EncodeToString(images.get(i));
            }
            return new Params(encoded);
        }
    }

    static final class Params {
        final String[] images;

        Params(String[] images) {
            this.images = images;
        }
    }
}
