package cn.cyteza.youquan.http;

import java.util.HashMap;
import java.util.Map;

/**
 * The header map a request starts with; DM.process adds the common headers (user, token, version,
 * ...) to it.
 */
public class ReqHeader {

    public static Map<String, String> getHeaderMap() {
        // A new map on every call, so one request's headers never carry over to another.
        return new HashMap<String, String>();
    }
}
