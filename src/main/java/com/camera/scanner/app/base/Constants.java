/*
 * Holds app-wide strings for feedback, sharing and document or form addresses. None of the fields
 * is final, so any code can reassign them at runtime, and later reads see the new value.
 */
package com.camera.scanner.app.base;

public class Constants {
    public static String FEEDBACK_EMAIL="removed@example.com";
    public static String FEEDBACK_TITLE="请写下你的建议和反馈";

    public static String  SHARE_CONTENT = "https://www.baidu.com";

    public static  String PRIVATE_URL="https://files.example/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.docx";//用户协议
    public static  String SECRET_URL="https://files.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.docx";//隐私政策

    public static String RENEWAL_URL = "https://files.example/%E4%BC%9A%E5%91%98%E8%87%AA%E5%8A%A8%E7%BB%AD%E8%B4%B9%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.docx";//会员自动续费服务协议

    public static String SECRET_PRIVATE_URL = "https://forms.example/f/placeholder";
}
