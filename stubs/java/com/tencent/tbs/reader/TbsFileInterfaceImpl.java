// Stand-in for com.tencent.tbs.reader.TbsFileInterfaceImpl (Tencent TBS file reader, not served): renders nothing,
// its reader view names the file and its size.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsFileInterfaceImpl {
    private static final List<String> EXTENSIONS = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();
    private static boolean engineLoaded;
    private FrameLayout container;
    private TextView readerView;

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public static void setLicenseKey(String licenseKey) {
    }

    public static boolean isEngineLoaded() {
        return engineLoaded;
    }

    /**
     * Always succeeds here and needs no license key, unlike the real engine.
     */
    public static int initEngine(Context context) {
        engineLoaded = true;
        return 0;
    }

    public static boolean canOpenFileExt(String ext) {
        return engineLoaded && EXTENSIONS.contains(ext);
    }

    /** 0 when the reader view is shown, -1 when the engine is not loaded or the file is missing. */
    public int openFileReader(Context context, Bundle params, ITbsReaderCallback callback, FrameLayout layout) {
        File file = new File(params.getString("filePath", ""));
        if (!engineLoaded || !file.isFile()) {
            return -1;
        }
        closeFileReader();
        readerView = new TextView(context);
        readerView.setText(file.getName() + "\n" + Formatter.formatFileSize(context, file.length()));
        container = layout;
        container.addView(readerView);
        return 0;
    }

    public void closeFileReader() {
        if (container != null) {
            container.removeView(readerView);
        }
        container = null;
        readerView = null;
    }
}
