/*
 * Dispatches Handler messages for four jobs, chosen by kind, against a target object. Kind 0
 * forwards one scheduled message to a video decoder. Kind 1 reacts to camera events for a barcode
 * view: on preview-size-ready it computes surface, framing and preview-space crop rectangles, and
 * it relays camera errors and closes to a capture listener. Kind 2 decodes one camera frame with
 * ZXing. It rotates and crops the luminance bytes, reports success or failure and the possible
 * result points to the result handler, then posts a runnable to the camera handler in every decode
 * path.
 */
package app.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.DisplayConfiguration;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;


import java.util.ArrayList;

import ru.galsaza.dmr.R;

public final class ScannerMessageHandler implements Handler.Callback {
   /**
    * Picks the branch in handleMessage, and the target is cast to the type that branch expects. A
    * mismatched pair throws ClassCastException.
    */
   public final int kind;
   public final Object target;

   public ScannerMessageHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean handleMessage(Message message) {
      switch (this.kind) {
         case 0: {
            int what = message.what;
            VideoDecoder decoder = (VideoDecoder) this.target;
            decoder.getClass();
            boolean handled = true;
            // Only what == 1 is consumed. Returning false lets the Handler fall back to its own
            // message handling for other codes.
            if (what == 1) {
               decoder.onScheduledMessage();
            } else {
               handled = false;
            }

            return handled;
         }
         case 1: {
            int what = message.what;
            BarcodeView view = (BarcodeView) this.target;
            boolean handled = false;
            // Read once up front. The size-ready, error and closed paths all report through this
            // same listener.
            CaptureManager listener = view.B;
            if (what == R.id.zxing_prewiew_size_ready) {
               Size previewSize = (Size) message.obj;
               view.n = previewSize;
               Size containerSize = view.m;
               // With no container size, nothing is computed and the layout is not requested. The
               // message still counts as handled.
               if (containerSize != null) {
                  DisplayConfiguration scanTarget;
                  // A known container but a missing preview size or missing k clears the three
                  // rectangle fields and then throws IllegalStateException.
                  if (previewSize == null || (scanTarget = view.k) == null) {
                     view.s = null;
                     view.r = null;
                     view.p = null;
                     throw new IllegalStateException("containerSize or previewSize is not set yet");
                  }

                  Rect surfaceRect = scanTarget.getPreviewScalingStrategy().scalePreview(previewSize, scanTarget.getViewfinderSize());
                  // A zero-width or zero-height scaled surface leaves the rectangles as they were.
                  // The view still gets requestLayout and e().
                  if (surfaceRect.width() > 0 && surfaceRect.height() > 0) {
                     view.p = surfaceRect;
                     int containerWidth = containerSize.width;
                     int containerHeight = containerSize.height;
                     Rect container = new Rect(0, 0, containerWidth, containerHeight);
                     Rect surface = view.p;
                     Rect framing = new Rect(container);
                     framing.intersect(surface);
                     if (view.t != null) {
                        // When t is set, the framing is centred on a box of t's size, and each
                        // inset is clamped at 0. For example, a framing 1000 wide with t 600 wide
                        // is inset by 200 on each side.
                        framing.inset(Math.max(0, (framing.width() - view.t.width) / 2),
                              Math.max(0, (framing.height() - view.t.height) / 2));
                     } else {
                        // Otherwise the margin is the smaller side times v, and a tall result is
                        // trimmed to a square. For example, 1000x1600 with v = 0.1 gives a margin
                        // of 100 and 800x1400, then a vertical inset of 300 gives 800x800.
                        int margin = (int) Math.min(framing.width() * view.v, framing.height() * view.v);
                        framing.inset(margin, margin);
                        if (framing.height() > framing.width()) {
                           framing.inset(0, (framing.height() - framing.width()) / 2);
                        }
                     }

                     view.r = framing;
                     Rect framingInPreview = new Rect(view.r);
                     Rect surfaceOffset = view.p;
                     // Shifting by the surface's top-left puts the framing into surface-relative
                     // coordinates before it is scaled to preview pixels.
                     framingInPreview.offset(-surfaceOffset.left, -surfaceOffset.top);
                     int left = framingInPreview.left;
                     int previewWidth = previewSize.width;
                     // Each edge is scaled by preview size over surface size, using integer
                     // division. For example, a left of 270 on a 1080-wide surface with a
                     // 1920-wide preview becomes 480.
                     int scaledLeft = left * previewWidth / view.p.width();
                     int top = framingInPreview.top;
                     int previewHeight = previewSize.height;
                     int scaledTop = top * previewHeight / view.p.height();
                     int scaledRight = framingInPreview.right * previewWidth / view.p.width();
                     int scaledBottom = framingInPreview.bottom * previewHeight / view.p.height();
                     // A non-empty preview-space rectangle notifies the listener. An empty one
                     // clears both crop rectangles, so no stale crop survives.
                     if ((view.s = new Rect(scaledLeft, scaledTop, scaledRight, scaledBottom)).width() > 0 && view.s.height() > 0) {
                        listener.onPreviewSized();
                     } else {
                        view.s = null;
                        view.r = null;
                     }
                  }

                  view.requestLayout();
                  view.e();
               }

               handled = true;
            } else if (what == R.id.zxing_camera_error) {
               Exception error = (Exception) message.obj;
               if (view.a_4 != null) {
                  view.g();
                  listener.onCameraError(error);
               }
            } else if (what == R.id.zxing_camera_closed) {
               listener.onCameraClosed();
            }

            return handled;
         }
         case 2: {
            int what = message.what;
            DecodeHandler decodeHandler = (DecodeHandler) this.target;
            if (what == R.id.zxing_decode) {
               DecodeMessage source = (DecodeMessage) message.obj;
               decodeHandler.getClass();
               System.currentTimeMillis();
               // The handler's current crop is copied into the frame's source. A null crop skips
               // decoding entirely and leads to a decode-failed message.
               Rect crop = source.cropRect = decodeHandler.cropRect;
               PlanarImage image = source.image;
               Result result = null;
               LuminanceSourceHolder luminance;
               if (crop == null) {
                  luminance = null;
               } else {
                  // rotate the frame by the source rotation, then cut out the crop rectangle
                  byte[] data = image.data;
                  int rotation = source.rotation;
                  int height = image.height;
                  int width = image.width;
                  int row = 0;
                  PlanarImage rotated;
                  // For 90 degrees, columns are read bottom-to-top into rows. For example, rows [a
                  // b; c d; e f] become [e c a; f d b] with width and height swapped.
                  if (rotation != 90) {
                     if (rotation != 180) {
                        // Any rotation other than 90, 180 or 270 leaves the frame unrotated.
                        if (rotation != 270) {
                           rotated = image;
                        } else {
                           // For 270 degrees, the 90-degree walk order is written from the end
                           // backwards. The 3x2 example gives [b d f; a c e].
                           int size = width * height;
                           byte[] out = new byte[size];
                           int index = size - 1;
                           for (int x = 0; x < width; x++) {
                              for (int y = height - 1; y >= 0; y--) {
                                 out[index] = data[y * width + x];
                                 index--;
                              }
                           }
                           rotated = new PlanarImage(out, height, width);
                        }
                     } else {
                        // For 180 degrees, the whole byte array is reversed and the dimensions are
                        // kept.
                        int size = width * height;
                        byte[] out = new byte[size];
                        int index = size - 1;
                        for (int pos = 0; pos < size; pos++) {
                           out[index] = data[pos];
                           index--;
                        }
                        rotated = new PlanarImage(out, width, height);
                     }
                  } else {
                     byte[] out = new byte[width * height];
                     int index = 0;
                     for (int x = 0; x < width; x++) {
                        for (int y = height - 1; y >= 0; y--) {
                           out[index] = data[y * width + x];
                           index++;
                        }
                     }
                     rotated = new PlanarImage(out, height, width);
                  }

                  Rect cropRect = source.cropRect;
                  int cropWidth = cropRect.width();
                  int cropHeight = cropRect.height();
                  int cropTop = cropRect.top;
                  byte[] cropped = new byte[cropWidth * cropHeight];
                  // The row stride is the rotated width, so crop rows are found after any
                  // dimension swap.
                  int stride = rotated.width;
                  // Copying starts at the crop's top-left byte and advances one full stride per
                  // row. For example, a stride of 640 with left 100 and top 50 starts at 32100.
                  int offset = cropTop * stride + cropRect.left;
                  for (; row < cropHeight; row++) {
                     System.arraycopy(rotated.data, offset, cropped, row * cropWidth, cropWidth);
                     offset += stride;
                  }
                  luminance = new LuminanceSourceHolder(cropped, cropWidth, cropHeight, cropWidth, cropHeight);
               }

               if (luminance != null) {
                  FrameDecoder registry = decodeHandler.decoderWrapper;
                  BinaryBitmap bitmap = registry.toBitmap(luminance);
                  FormatReader reader = registry.reader;
                  // The shared point list is emptied before decoding, so afterwards it holds only
                  // what this frame adds.
                  registry.resultPoints.clear();
                  try {
                     // Hints are set only when the reader's readers are still null, so later
                     // frames reuse the earlier setup.
                     if (reader != null) {
                        if (reader.readers == null) {
                           reader.setHints(null);
                        }
                        result = reader.decode(bitmap);
                     } else {
                        reader.setHints(null);
                        result = reader.decode(bitmap);
                     }
                  } catch (Exception e) {
                     // a failed decode leaves the result empty
                  } finally {
                     // The reader is reset after every attempt, whether the decode succeeded or
                     // failed.
                     reader.reset();
                  }
               }

               Handler resultHandler = decodeHandler.resultHandler;
               if (result != null) {
                  System.currentTimeMillis();
                  if (resultHandler != null) {
                     // On success, the result and its source frame travel together in one message
                     // with an empty Bundle attached.
                     DecodeSuccess success = new DecodeSuccess();
                     success.result = result;
                     success.source = source;
                     Message succeeded = Message.obtain(resultHandler, R.id.zxing_decode_succeeded, success);
                     succeeded.setData(new Bundle());
                     succeeded.sendToTarget();
                  }
               } else if (resultHandler != null) {
                  Message.obtain(resultHandler, R.id.zxing_decode_failed).sendToTarget();
               }

               // Possible result points are sent after both success and failure, as long as a
               // result handler exists.
               if (resultHandler != null) {
                  FrameDecoder registry = decodeHandler.decoderWrapper;
                  registry.getClass();
                  ArrayList resultPoints = registry.resultPoints;
                  ArrayList points = new ArrayList<>(resultPoints);
                  int size = points.size();
                  ArrayList correctedPoints = new ArrayList<>(size);
                  for (FloatPoint point : (ArrayList<FloatPoint>) points) {
                     float x = point.x;
                     float scale = 1;
                     Rect offsetRect = source.cropRect;
                     // Each point is shifted by the crop's top-left and then mirrored across the
                     // unrotated image width when needed. For example, (10, 20) with crop (100,
                     // 50) becomes (110, 70), and mirrored on a 640-wide image it becomes (530,
                     // 70).
                     float adjustedX = x * scale + offsetRect.left;
                     float adjustedY = point.y * scale + offsetRect.top;
                     if (source.mirrored) {
                        adjustedX = image.width - adjustedX;
                     }
                     correctedPoints.add(new FloatPoint(adjustedX, adjustedY));
                  }
                  Message.obtain(resultHandler, R.id.zxing_possible_result_points, correctedPoints).sendToTarget();
               }

               // Every decode attempt ends by posting a CameraPostRunnable with the preview
               // callback onto the camera's handler.
               CameraController cameraManager = decodeHandler.camera;
               Handler cameraHandler = cameraManager.handler;
               PreviewCallback callback = decodeHandler.callback;
               cameraHandler.post(new CameraPostRunnable(cameraManager, callback, 0));
            } else if (what == R.id.zxing_preview_failed) {
               CameraController cameraManager = decodeHandler.camera;
               Handler cameraHandler = cameraManager.handler;
               PreviewCallback callback = decodeHandler.callback;
               cameraHandler.post(new CameraPostRunnable(cameraManager, callback, 0));
            }

            // This branch always returns true, including for codes it does not match.
            return true;
         }
         default: {
            // Only what == 0 is taken by this branch. Any other code returns false.
            if (message.what != 0) {
               return false;
            }
            LockHolder holder = (LockHolder) this.target;
            if (message.obj != null) {
               throw new ClassCastException();
            }
            synchronized (holder.lock) {
               throw null;
            }
         }
      }
   }
}
