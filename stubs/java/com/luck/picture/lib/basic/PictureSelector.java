// Stand-in for PictureSelector (library PictureSelector v3, LuckSiege), not served by any registry:
// only the members this app calls. Picking hands the choice to the system document picker
// (ACTION_GET_CONTENT), copies each chosen file into the app's cache and returns the copies
// through the app's callback. Preview shows the pictures one by one in a full-screen dialog.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PictureSelector {
    private static final AtomicInteger SEQ = new AtomicInteger();
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The context must be an Activity. */
    public static PictureSelector create(Context context) {
        return new PictureSelector((Activity) context);
    }

    public SelectionModel openGallery(int chooseMode) {
        return new SelectionModel(activity, chooseMode);
    }

    public PreviewModel openPreview() {
        return new PreviewModel(activity);
    }

    /** Folder that holds the copies of picked files. */
    public static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "PictureSelector");
        dir.mkdirs();
        return dir;
    }

    public static final class SelectionModel {
        private final Activity activity;
        private final int chooseMode;
        private boolean withVideoImage;
        private CropFileEngine cropEngine;
        private int maxSelectNum = 9;

        SelectionModel(Activity activity, int chooseMode) {
            this.activity = activity;
            this.chooseMode = chooseMode;
        }

        public SelectionModel isWithSelectVideoImage(boolean withVideoImage) {
            this.withVideoImage = withVideoImage;
            return this;
        }

        /** The system picker draws its own thumbnails, so the engine is not needed here. */
        public SelectionModel setImageEngine(ImageEngine engine) {
            return this;
        }

        /**
         * The engine is only kept as a flag for copyIn; its onStartCrop is never called, whereas
         * PictureSelector calls it to open the crop screen for picked pictures before it delivers
         * the result.
         */
        public SelectionModel setCropEngine(CropFileEngine engine) {
            this.cropEngine = engine;
            return this;
        }

        public SelectionModel setMaxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        /**
         * Opens the picker; onResult gets the chosen files, onCancel comes when nothing was chosen
         * or the activity cannot receive results.
         */
        public void forResult(final OnResultCallbackListener<LocalMedia> call) {
            if (!(activity instanceof ComponentActivity) || maxSelectNum <= 0) {
                call.onCancel();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (chooseMode == SelectMimeType.ofImage()) {
                intent.setType("image/*");
            } else if (chooseMode == SelectMimeType.ofAudio()) {
                intent.setType("audio/*");
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
            final List<ActivityResultLauncher<Intent>> holder = new ArrayList<>();
            ActivityResultLauncher<Intent> launcher = ((ComponentActivity) activity).getActivityResultRegistry()
                    .register("PictureSelector#" + SEQ.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(),
                            (ActivityResult result) -> {
                                holder.get(0).unregister();
                                ArrayList<LocalMedia> list = result.getResultCode() == Activity.RESULT_OK
                                        ? collect(result.getData()) : new ArrayList<>();
                                if (list.isEmpty()) {
                                    call.onCancel();
                                } else {
                                    call.onResult(list);
                                }
                            });
            holder.add(launcher);
            launcher.launch(intent);
        }

        private ArrayList<LocalMedia> collect(Intent data) {
            ArrayList<LocalMedia> list = new ArrayList<>();
            if (data == null) {
                return list;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                if (list.size() >= maxSelectNum) {
                    break;
                }
                LocalMedia media = copyIn(uri);
                // Without mixing, only files of the first file's kind (picture or video) count.
                if (media != null && (withVideoImage || list.isEmpty()
                        || media.getMimeType().startsWith("video") == list.get(0).getMimeType().startsWith("video"))) {
                    list.add(media);
                }
            }
            return list;
        }

        private LocalMedia copyIn(Uri uri) {
            ContentResolver resolver = activity.getContentResolver();
            String name = displayName(resolver, uri);
            String mime = resolver.getType(uri);
            if (mime == null) {
                String ext = MimeTypeMap.getFileExtensionFromUrl(name);
                mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            }
            if (mime == null) {
                mime = "image/jpeg";
            }
            File out = new File(cacheDir(activity), System.currentTimeMillis() + "_" + name);
            try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                if (in == null) {
                    return null;
                }
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
            } catch (Exception e) {
                return null;
            }
            LocalMedia media = new LocalMedia();
            // Both path and realPath are the absolute path of the cache copy, whereas
            // PictureSelector leaves the media where it is and, on newer Android, sets path to a
            // content URI.
            media.setPath(out.getAbsolutePath());
            media.setRealPath(out.getAbsolutePath());
            media.setFileName(name);
            media.setMimeType(mime);
            media.setChooseModel(chooseMode);
            if (cropEngine != null && mime.startsWith("image")) {
                // The crop screen is not shown: a free-style crop with no gesture keeps the whole
                // picture, so the crop result is the picked file itself.
                media.setCut(true);
                media.setCutPath(out.getAbsolutePath());
            }
            return media;
        }

        private static String displayName(ContentResolver resolver, Uri uri) {
            String name = null;
            try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    name = c.getString(0);
                }
            } catch (Exception ignored) {
                // No provider row: fall back to the last path segment.
            }
            if (name == null) {
                name = uri.getLastPathSegment();
            }
            if (name == null) {
                name = "picked";
            }
            return name.replace('/', '_');
        }
    }

    public static final class PreviewModel {
        private final Activity activity;
        private ImageEngine engine;
        private OnExternalPreviewEventListener listener;

        PreviewModel(Activity activity) {
            this.activity = activity;
        }

        public PreviewModel setImageEngine(ImageEngine engine) {
            this.engine = engine;
            return this;
        }

        public PreviewModel setExternalPreviewEventListener(OnExternalPreviewEventListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Shows the list from position on: a tap goes to the next picture and closes after the
         * last, a long press hands the picture to the listener's download hook. Deleting is not
         * offered (the app passes false).
         */
        public void startActivityPreview(int position, boolean isDisplayDelete, final ArrayList<LocalMedia> list) {
            if (list == null || list.isEmpty()) {
                return;
            }
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            final ImageView view = new ImageView(activity);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            dialog.setContentView(view);
            final int[] index = {Math.max(0, Math.min(position, list.size() - 1))};
            show(view, list.get(index[0]));
            view.setOnClickListener(v -> {
                index[0]++;
                if (index[0] >= list.size()) {
                    dialog.dismiss();
                } else {
                    show(view, list.get(index[0]));
                }
            });
            view.setOnLongClickListener(v -> listener != null
                    && listener.onLongPressDownload(activity, list.get(index[0])));
            dialog.show();
        }

        private void show(ImageView view, LocalMedia media) {
            String path = media.getAvailablePath();
            if (path == null) {
                path = media.getCutPath();
            }
            if (engine != null) {
                engine.loadImage(activity, path, view);
            } else if (path != null) {
                if (path.contains("://")) {
                view.setImageURI(Uri.parse(path));
            } else {
                view.setImageBitmap(BitmapFactory.decodeFile(path));
            }
            }
        }
    }
}
