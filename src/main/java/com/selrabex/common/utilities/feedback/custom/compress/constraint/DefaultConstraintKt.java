/*
 * Appends to a Compression a one-shot step that shrinks an image to fit inside a width by height
 * box and writes it to a new file beside the source. default_ adds a DefaultConstraint. Its
 * satisfy method first decodes only the bounds to choose a power-of-two sample size, then decodes,
 * scales exactly and writes the result. If the bounds cannot be read, the decode returns null or
 * the write throws, the input file is returned unchanged.
 */
package com.selrabex.common.utilities.feedback.custom.compress.constraint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The default compression step: the image is scaled down to fit width x height (keeping its
 * aspect ratio, never scaled up) and written once in the given format and quality.
 */
public final class DefaultConstraintKt {
    private DefaultConstraintKt() {
    }

    /**
     * The new step is added after any constraints already in the Compression, and the constraints
     * run in the order they were added.
     */
    public static void default_(Compression compression, int width, int height, Bitmap.CompressFormat format, int quality) {
        compression.constraint(new DefaultConstraint(width, height, format, quality));
    }

    private static final class DefaultConstraint implements Constraint {
        private final int width;
        private final int height;
        private final Bitmap.CompressFormat format;
        private final int quality;
        private boolean done;

        DefaultConstraint(int width, int height, Bitmap.CompressFormat format, int quality) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.quality = quality;
        }

        @Override
        public boolean isSatisfied(File imageFile) {
            return done;
        }

        @Override
        public File satisfy(File imageFile) {
            // This is set before any work, so isSatisfied is true after the first satisfy call
            // even when that call returns the input file early; each instance therefore serves one
            // image.
            done = true;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bounds);
            // A file BitmapFactory cannot read leaves the sizes non-positive, so the file passes
            // through untouched.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return imageFile;
            }
            int sample = 1;
            // The sample doubles only while one more halving still keeps both sides at or above
            // the box. For example, 4000x3000 into 612x816: 2000x1500 fits, but 1000x750 would
            // fall below 816, so the sample is 2.
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            if (bitmap == null) {
                return imageFile;
            }
            // The fit-inside factor is capped at 1 so small images are never enlarged. Continuing
            // the example, 2000x1500 gives min(0.306, 0.544), which is 0.306, so the result is
            // 612x459.
            float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
            if (scale < 1f) {
                // max(1, …) keeps each side at least one pixel when a very thin image rounds down
                // to zero.
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                // createScaledBitmap can return the same instance; recycling it then would free
                // the bitmap that is still about to be written.
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            // The output is named with a "compressed_" prefix in the same directory, so a file of
            // that name from an earlier run is overwritten.
            File out = new File(imageFile.getParentFile(), "compressed_" + imageFile.getName());
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(format, quality, stream);
            } catch (IOException e) {
                return imageFile;
            } finally {
                // This runs on both the success path and the IOException path, so the decoded
                // bitmap's memory is released either way.
                bitmap.recycle();
            }
            return out;
        }
    }
}
