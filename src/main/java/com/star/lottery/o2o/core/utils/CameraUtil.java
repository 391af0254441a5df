/*
 * Takes a photo with the system camera. getShowCameraIntent passes a target file from
 * createTmpFile to a callback and returns a capture intent that writes to that file. The caller
 * keeps the file and later passes it, with the result code, to onCameraResult, which rewrites and
 * registers it. Whether external storage is mounted decides where the file lives and how it is
 * registered.
 */
package com.star.lottery.o2o.core.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.star.lottery.o2o.core.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Action1;

public class CameraUtil {

    /**
     * 创建一个临时文件
     */
    public static File createTmpFile(final Activity activity) {
        File tmpFile = null;
        if (isHasMounted()) {

            // Uses DCIM/Camera when it exists and falls back to DCIM itself; no folder is created
            // here.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera");
            if (!dir.exists()) {

                dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            }

            // Names have one-second resolution, so two calls in the same second give the same
            // path.
            final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            final String photoName = "multi_image_" + timeStamp;
            final String fileName = photoName + ".jpg";
            tmpFile = new File(dir, fileName);

        } else

        {
            // An empty path from FileUtil leaves the result null, which getShowCameraIntent
            // reports as no camera.
            String cachePath = FileUtil.getEmptyPhotoPath(activity);
            if (!TextUtils.isEmpty(cachePath)) {
                tmpFile = new File(cachePath);
            }
        }

        return tmpFile;
    }

    /**
     * 获取打开照相机的Intent
     *
     * @param activity    当前页面
     * @param imageCaller 照相返回
     *
     * @return 无法拍照时返回null
     */
    public static Intent getShowCameraIntent(Activity activity, Action1<File> imageCaller) {
        Intent intent = null;

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity is null when no app handles image capture, so a message is shown and
        // null is returned.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {

            File imageFile = createTmpFile(activity);
            if (imageFile == null) {
                AppUtil.showMessage(activity, R.string.core_msg_no_camera);
            }
            else {
                // The callback gets the file before the intent is returned, so the caller can hold
                // it for onCameraResult.
                imageCaller.call(imageFile);
                intent = takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
            }
        }
        else {
            AppUtil.showMessage(activity, R.string.core_msg_no_camera);
        }

        return intent;
    }

    private static boolean isHasMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 判断完成拍照后的操作
     */
    public static boolean onCameraResult(Context context, int resultCode, File imageFile) {

        if (resultCode == Activity.RESULT_OK) {

            //成功获取照片
            if (imageFile != null) {
                // The angle is read before the file is overwritten below.
                int degree = ImageUtil.readPictureDegree(imageFile.getAbsolutePath());
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at half width and half height, so a 4000x3000 photo becomes 2000x1500, a
                // quarter of the pixels.
                options.inSampleSize = 2;
                Bitmap bmp = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                if (bmp == null) {
                    return false;
                }
                bmp = ImageUtil.rotatingImageView(degree, bmp);
                FileOutputStream out = null;
                try {
                    // Overwrites the captured file in place; on an IOException the stream is
                    // closed and the method returns false.
                    out = new FileOutputStream(imageFile);
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                }
                catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
                finally {
                    if (out != null) {
                        try {
                            out.close();
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // With mounted storage a media-scan broadcast registers the file. Otherwise it is
                // inserted into the media store directly, where a failure is only logged and true
                // is still returned.
                if (isHasMounted()) {
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
                }
                else

                {
                    try {
                        //写入媒体库
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
                        values.put(MediaStore.Images.Media.DESCRIPTION, "photo");
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");

                        context.getContentResolver()
                                       .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return true;
            }
            else {
                AppUtil.showMessage(context, R.string.core_image_file_null);
            }

        }
        else

        {
            // 获取失败,删除临时文件
            if (imageFile != null && imageFile.exists()) {
                // When the capture was cancelled or failed, the temporary file is deleted.
                imageFile.delete();
            }

        }
        return false;
    }

}
