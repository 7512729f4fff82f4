// Stand-in for uCrop (com.yalantis.ucrop.UCrop, PictureSelector's uCrop; not served here). The real library
// opens an interactive crop screen. There is no crop screen here: start() crops each source image straight
// away, centred, to the aspect ratio set in the options (EXIF rotation applied; without a ratio, or when the
// source is not a decodable image, the file is copied unchanged), writes the result as a JPEG and then hands
// the result to the fragment's onActivityResult on the main thread, as uCrop's activity would: RESULT_OK
// with the output Uri under EXTRA_OUTPUT_URI for one image, or a JSON array of outputs (outPutPath,
// imageWidth, imageHeight, aspectRatio) under EXTRA_OUTPUT_URI when several images are cropped; RESULT_ERROR
// with the Throwable under EXTRA_ERROR when a source cannot be read or the output cannot be written.
// The status bar, toolbar, bottom controls and drag options only style the crop screen and have no effect.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    /** Largest side the source is decoded at before cropping. */
    private static final int MAX_DECODE_SIZE = 2048;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource == null ? new ArrayList<String>() : dataSource;
    }

    /** source is the first image; dataSource lists every image to crop (paths or content Uris). */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** Loads images for the crop screen; kept for it, unused here as there is no screen. */
    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Context context, final Fragment fragment, final int requestCode) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int resultCode;
                final Intent data = new Intent();
                try {
                    if (dataSource.size() > 1) {
                        JSONArray outputs = new JSONArray();
                        File dir = new File(destination.getPath()).getParentFile();
                        for (int i = 0; i < dataSource.size(); i++) {
                            String path = dataSource.get(i);
                            Uri in = isUri(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
                            File outFile = new File(dir, "CROP_" + i + "_" + new File(destination.getPath()).getName());
                            int[] size = crop(appContext, in, Uri.fromFile(outFile));
                            JSONObject item = new JSONObject();
                            item.put("outPutPath", outFile.getAbsolutePath());
                            item.put("imageWidth", size[0]);
                            item.put("imageHeight", size[1]);
                            item.put("aspectRatio", size[1] == 0 ? 0.0 : (double) size[0] / size[1]);
                            outputs.put(item);
                        }
                        data.putExtra(EXTRA_OUTPUT_URI, outputs.toString());
                    } else {
                        int[] size = crop(appContext, source, destination);
                        data.putExtra(EXTRA_OUTPUT_URI, destination);
                        data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
                        data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
                        data.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, size[1] == 0 ? 0f : (float) size[0] / size[1]);
                    }
                    resultCode = Activity.RESULT_OK;
                } catch (IOException | JSONException | RuntimeException e) {
                    data.putExtra(EXTRA_ERROR, e);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            deliver(fragment, requestCode, RESULT_ERROR, data);
                        }
                    });
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(fragment, requestCode, resultCode, data);
                    }
                });
            }
        }, "ucrop-standin").start();
    }

    @SuppressWarnings("deprecation")
    private static void deliver(Fragment fragment, int requestCode, int resultCode, Intent data) {
        if (fragment.isAdded()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private static boolean isUri(String path) {
        return !TextUtils.isEmpty(path) && path.contains("://");
    }

    /** Writes the centred crop of in to out and returns its {width, height}. */
    private int[] crop(Context context, Uri in, Uri out) throws IOException {
        Bitmap bitmap = options.aspectRatioX > 0 && options.aspectRatioY > 0 ? decode(context, in) : null;
        if (bitmap == null) {
            copy(context, in, out);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream is = context.getContentResolver().openInputStream(out)) {
                BitmapFactory.decodeStream(is, null, bounds);
            }
            return new int[]{Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0)};
        }
        float ratio = options.aspectRatioX / options.aspectRatioY;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cropW = w;
        int cropH = Math.round(w / ratio);
        if (cropH > h) {
            cropH = h;
            cropW = Math.round(h * ratio);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        try (OutputStream os = context.getContentResolver().openOutputStream(out)) {
            if (os == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, os)) {
                throw new IOException("cannot write " + out);
            }
        }
        return new int[]{cropW, cropH};
    }

    /** Decodes in, scaled down to at most MAX_DECODE_SIZE a side and turned upright; null if not an image. */
    private static Bitmap decode(Context context, Uri in) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream is = open(context, in)) {
            BitmapFactory.decodeStream(is, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= MAX_DECODE_SIZE) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream is = open(context, in)) {
            bitmap = BitmapFactory.decodeStream(is, null, opts);
        }
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try (InputStream is = open(context, in)) {
            int orientation = new ExifInterface(is).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException ignored) {
            // No readable EXIF: keep the image as decoded.
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    private static InputStream open(Context context, Uri in) throws IOException {
        InputStream is = context.getContentResolver().openInputStream(in);
        if (is == null) {
            throw new IOException("cannot read " + in);
        }
        return is;
    }

    private static void copy(Context context, Uri in, Uri out) throws IOException {
        try (InputStream is = open(context, in);
             OutputStream os = context.getContentResolver().openOutputStream(out)) {
            if (os == null) {
                throw new IOException("cannot write " + out);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        }
    }

    /** Crop settings; only the aspect ratio affects the result here, the rest styles uCrop's crop screen. */
    public static class Options {

        private float aspectRatioX;
        private float aspectRatioY;
        private boolean hideBottomControls;
        private boolean cropDragSmoothToCenter;
        private boolean darkStatusBarBlack;
        private int statusBarColor;
        private int toolbarColor;
        private int toolbarWidgetColor;

        public void setHideBottomControls(boolean hide) {
            this.hideBottomControls = hide;
        }

        public void withAspectRatio(float x, float y) {
            this.aspectRatioX = x;
            this.aspectRatioY = y;
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            this.cropDragSmoothToCenter = smooth;
        }

        public void isDarkStatusBarBlack(boolean black) {
            this.darkStatusBarBlack = black;
        }

        public void setStatusBarColor(int color) {
            this.statusBarColor = color;
        }

        public void setToolbarColor(int color) {
            this.toolbarColor = color;
        }

        public void setToolbarWidgetColor(int color) {
            this.toolbarWidgetColor = color;
        }
    }
}
