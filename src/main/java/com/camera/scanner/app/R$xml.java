/*
 * Maps XML resource names to identifiers that are parsed at runtime through Resources.getXml, with
 * values rising in name order.
 */
package com.camera.scanner.app;

public final class R$xml {
    public static final int backup_rules = 2132017152;
    public static final int data_extraction_rules = 2132017153;
    public static final int file_paths_public = 2132017154;
    public static final int x5webview_file_paths = 2132017157;

    private R$xml() {
    }
}
