// Stand-in for com.tencent.tbs.reader.ITbsReaderCallback (Tencent TBS file reader, not served).
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
}
