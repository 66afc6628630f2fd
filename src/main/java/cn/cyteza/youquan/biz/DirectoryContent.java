/*
 * Static HTTP helpers that send a request, read the whole response body as text and turn the
 * status into a result string. retrieveContent is the entry point: it may first replace the
 * payload with the string from AESData.getAESData, then routes to doPost or doGet. Those log the
 * exchange and delegate to doPost_secure or doGet_secure. The secure methods open an
 * HttpURLConnection, apply caller headers, read the body line by line from the input or error
 * stream, and return the body only for 2xx, NOTAUTHED for 401 and null otherwise. requestData,
 * downloadImage and both compress overloads are standalone helpers.
 */
package cn.cyteza.youquan.biz;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.utils.StringUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.DeflaterOutputStream;

public class DirectoryContent {
    private static final String GET = "GET";
    private static final String POST = "POST";
    private static final String REQUEST_CONTENT = "Content-type";
    private static final String REQUEST_CONTENT_VAL = "application/octet-stream";
    // 20 seconds by default
    private static final int timeout = 20000;
    /**
     * Returned in place of a body when the server answers 401, so callers can tell a rejected
     * request apart from the null returned for other failures.
     */
    public static final String NOTAUTHED = "NOTAUTH";
    private static final String TAG = "DirectoryContent";

    private static final String CNONCE_1 = "cb5134492b7957d";
    private static final String CNONCE_2 = "f77";

    /**
     * Returns whatever doPost_secure gives, which is null on a null URL, any exception or any
     * status other than 2xx or 401; payload and result are both logged through MyLog.
     */
    private static String doPost(String url, String parsedContent,
                                 Map<String, String> headerMap) {
        String resultStr = null;
        MyLog.print(TAG, "doPost: parsedContent = " + parsedContent);
        try {
            resultStr = doPost_secure(url, parsedContent, headerMap);
            MyLog.print(TAG, "doPost: resultStr = " + resultStr);
            MyLog.print("parsedContent=", resultStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultStr;
    }


    /**
     * GET counterpart of doPost, with the same null-on-failure contract; here parsedContent ends
     * up in the query string rather than a request body.
     */
    private static String doGet(String url, String parsedContent,
                                 Map<String, String> headerMap) {
        String resultStr = null;
        MyLog.print(TAG, "doPost: parsedContent = " + parsedContent);
        try {
            resultStr = doGet_secure(url, parsedContent, headerMap);
            MyLog.print(TAG, "doPost: resultStr = " + resultStr);
            MyLog.print("parsedContent=", resultStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    /**
     * Plain GET with no caller headers and no timeouts set here. Lines are joined without
     * separators, so a body of "a\nb" comes back as "ab". Returns null when the URL is malformed,
     * the connection fails or the status is 400 or above, because getInputStream throws in those
     * cases and the exception is swallowed.
     */
    public static String requestData(String connUrl) {
        MyLog.print("connUrl=", connUrl);
        HttpURLConnection conn = null;
        String result = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            URL queryUrl = new URL(connUrl);
            conn = (HttpURLConnection) queryUrl.openConnection();
            inputStreamReader = new InputStreamReader(conn.getInputStream());
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuffer strBuffer = new StringBuffer();
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                strBuffer.append(line);
            }
            bufferedReader.close();
            bufferedReader = null;
            result = strBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both paths, so a read that failed part way still releases the connection and
            // the reader.
            if (conn != null) {
                conn.disconnect();
            }

            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        MyLog.print("result=", result);
        return result;
    }

    /**
     * 给连接添加所需要的header信息
     *
     * @param conn
     * @param headerMap
     */
    private static HttpURLConnection addHeader(HttpURLConnection conn,
                                               Map<String, String> headerMap) {
        // Each entry becomes a request property and replaces any earlier value under the same key.
        // This must run before the connection is opened, since request properties can no longer be
        // changed once it is connected.
        Set<String> keySet = headerMap.keySet();
        for (String key : keySet) {
            String value = headerMap.get(key);
            conn.setRequestProperty(key, value);
        }
        return conn;
    }

    /**
     * isException stays true until the body has been read completely, so a failure part way
     * through the read yields null rather than a partial body.
     */
    private static String doPost_secure(String connUrl, String parsedContent,
                                        Map<String, String> headerMap) {
        String retStr = null;
        if (connUrl == null) {
            return retStr;
        }
        StringBuffer sb = new StringBuffer();
        HttpURLConnection urlConn = null;
        boolean isException = true;
        int resCode = 0;
        try {
            MyLog.print("url====", connUrl + "?" + parsedContent);
            URL destURL = new URL(connUrl);
            urlConn = (HttpURLConnection) destURL.openConnection();

            // Caller headers go on first, so the fixed Connection header set below overrides any
            // Connection entry in headerMap.
            if (headerMap != null) {
                addHeader(urlConn, headerMap);
            }
            urlConn.setRequestMethod(POST);
            urlConn.setDoOutput(true);
            urlConn.setDoInput(true);
            urlConn.setRequestProperty("Connection", "Keep-Alive");
            urlConn.setConnectTimeout(timeout);
            urlConn.setReadTimeout(timeout);

            // Obtaining the output stream and writing the UTF-8 payload sends the body;
            // getResponseCode below then waits for the status. A null parsedContent throws at
            // getBytes and ends in a null result.
            OutputStream out = urlConn.getOutputStream();
            byte[] request = parsedContent.getBytes("UTF-8");
            out.write(request);

            resCode = urlConn.getResponseCode();
            String responseMessage = urlConn.getResponseMessage();
            MyLog.print("responseMessage = ", responseMessage);
            MyLog.print("resCode = ", resCode);
            String encoding = "utf-8";

            InputStream inputStream;

            // Statuses outside 200..299 carry their body on the error stream, because
            // getInputStream would throw for 4xx and 5xx. If the server sent no error body,
            // getErrorStream returns null, constructing the reader throws, and the catch turns
            // that into a null result.
            if (resCode >= 300 || resCode < 200) {
                inputStream = urlConn.getErrorStream();
            } else {
                inputStream = urlConn.getInputStream();
            }

            BufferedReader bufferedReader = null;
            InputStreamReader inputStreamReader = null;

            inputStreamReader = new InputStreamReader(
                    inputStream, encoding);
            bufferedReader = new LineNumberReader(inputStreamReader);

            String content;
            // Line terminators are dropped, so a JSON body spread over several lines arrives as
            // one line.
            for (content = bufferedReader.readLine(); content != null; content = bufferedReader
                    .readLine()) {
                sb.append(content);
            }

            bufferedReader.close();
            bufferedReader = null;

            inputStreamReader.close();
            inputStreamReader = null;

            inputStream.close();
            inputStream = null;

            urlConn.disconnect();
            urlConn = null;
            isException = false;
            if (resCode >= 300 || resCode < 200) {
                MyLog.print(sb.toString());
            } else {
                Log.i(TAG, "doPost_secure: sb.toString = " + sb.toString());
            }
        } catch (Exception e) {
            MyLog.print("DirectoryContent", "doPost_secure: 网络异常");
            e.printStackTrace();
        } finally {
            // After a normal read urlConn is already null, so this disconnect only fires when an
            // exception skipped the one above.
            if (urlConn != null) {
                urlConn.disconnect();
                urlConn = null;
            }
        }

        if (isException)
            return retStr;

        // Worked cases: 200 or 204 gives the body, which may be empty; 401 gives NOTAUTHED; 302 or
        // 500 gives null even though the body was read and logged.
        if (resCode == 401)
            retStr = NOTAUTHED;
        else if (resCode / 100 == 2) {
            retStr = sb.toString();
        }

        return retStr;
    }
    /**
     * Same result rules as doPost_secure; the differences are that the payload becomes the query
     * string and that the request is opened with connect() instead of by writing a body.
     */
    private static String doGet_secure(String connUrl, String parsedContent,
                                        Map<String, String> headerMap) {
        String retStr = null;
        if (connUrl == null) {
            return retStr;
        }
        StringBuffer sb = new StringBuffer();
        HttpURLConnection urlConn = null;
        boolean isException = true;
        int resCode = 0;
        try {
            MyLog.print("url====", connUrl +"?" +  parsedContent);
            // The query is appended only when non-empty, and afterwards every space in the whole
            // URL becomes %20 while no other character is escaped; for example "base" with "a=1 b"
            // becomes "base?a=1%20b".
            if  (!StringUtil.isEmpty(parsedContent)) {
                connUrl = connUrl + "?" + parsedContent;
            }
            connUrl = connUrl.replaceAll(" ", "%20");

            URL destURL = new URL(connUrl);
            urlConn = (HttpURLConnection) destURL.openConnection();
            String sqlUrl = "https://buyertrade.taobao.com/trade/itemlist/list_bought_items.htm";
            if (sqlUrl.equals(connUrl)) {
                Map<String,List<String>> headerFields = urlConn.getRequestProperties();
                Set<String> heads = headerFields.keySet();
            }
            if (headerMap != null) {
                addHeader(urlConn, headerMap);
            }
            urlConn.setRequestMethod(GET);
            urlConn.setConnectTimeout(timeout);
            urlConn.setReadTimeout(timeout);
            // The method, headers and timeouts are all set before connect, because they cannot
            // change once the connection is open.
            urlConn.connect();

            resCode = urlConn.getResponseCode();
            // This block runs only when the final URL exactly equals sqlUrl, which requires that
            // no query was appended. The response headers are scanned for the lower-case key
            // "cookie", its values are concatenated without separators, and only the length is
            // printed; nothing is stored or returned.
            if (sqlUrl.equals(connUrl)) {
                String cookie ="";
                Map<String,List<String>> headerFields = urlConn.getHeaderFields();
                Set<String> keys = headerFields.keySet();
                for (Iterator it = keys.iterator(); it.hasNext();){
                    String key = (String) it.next();
                    if ("cookie".equals(key)) {
                        System.out.println("key="+key+",开始获取cookie");
                        List<String> keyValues = headerFields.get(key);
                        StringBuilder cookiestrb =new StringBuilder();

                        for (String kv : keyValues) {
                            cookiestrb.append(kv).toString();
                        }

                        cookie = cookiestrb.toString();
                        // only the length is printed, the cookie itself stays out of the log
                        System.out.println("第一次得到的cookie长度="+cookie.length());
                    }
                }
            }

            String responseMessage = urlConn.getResponseMessage();
            MyLog.print("responseMessage = ", responseMessage);
            MyLog.print("resCode = ", resCode);
            String encoding = "utf-8";

            InputStream inputStream;

            // Chooses the stream the same way doPost_secure does, including the null result when
            // no error body exists.
            if (resCode >= 300 || resCode < 200) {
                inputStream = urlConn.getErrorStream();
            } else {
                inputStream = urlConn.getInputStream();
            }

            BufferedReader bufferedReader = null;
            InputStreamReader inputStreamReader = null;

            inputStreamReader = new InputStreamReader(
                    inputStream, encoding);
            bufferedReader = new LineNumberReader(inputStreamReader);

            String content;
            for (content = bufferedReader.readLine(); content != null; content = bufferedReader
                    .readLine()) {
                sb.append(content);
            }

            bufferedReader.close();
            bufferedReader = null;

            inputStreamReader.close();
            inputStreamReader = null;

            inputStream.close();
            inputStream = null;

            urlConn.disconnect();
            urlConn = null;
            isException = false;
            if (resCode >= 300 || resCode < 200) {
                MyLog.print(sb.toString());
            } else {
                Log.i(TAG, "doPost_secure: sb.toString = " + sb.toString());
            }
        } catch (Exception e) {
            MyLog.print("DirectoryContent", "doPost_secure: 网络异常");
            e.printStackTrace();
        } finally {
            if (urlConn != null) {
                urlConn.disconnect();
                urlConn = null;
            }
        }

        if (isException)
            return retStr;

        if (resCode == 401)
            retStr = NOTAUTHED;
        else if (resCode / 100 == 2) {
            retStr = sb.toString();
        }

        return retStr;
    }


    /**
     * isEncode makes the request send the string returned by AESData.getAESData instead of
     * parsedContent, and isPost chooses between a POST body and a GET query string. The result is
     * the 2xx body, NOTAUTHED on 401, or null for any other status or failure; no exception
     * escapes.
     */
    public static String retrieveContent(String url, String parsedContent,
                                         boolean isEncode, Map<String, String> headerMap, boolean isPost) {

        String resultStr;
        MyLog.print(TAG, "retrieveContent: isEncode  = " + isEncode);
        if (isEncode) {
            String aesData = AESData.getAESData(parsedContent);
            resultStr = isPost ? doPost(url, aesData, headerMap) : doGet(url, aesData, headerMap);
        } else {
            resultStr = isPost ? doPost(url, parsedContent, headerMap) : doGet(url, parsedContent, headerMap);
        }
        return resultStr;
    }

    /**
     * Blocking network call with no timeout set. Returns null when the URL is malformed, the
     * connection fails or BitmapFactory cannot decode the bytes.
     */
    public static Bitmap downloadImage(String img) {
        Bitmap mb = null;
        try {
            URL picUrl = new URL(img);
            // 获得连接
            URLConnection conn = picUrl.openConnection();
            // 连接设置获得数据流
            conn.connect();
            InputStream is = conn.getInputStream();
            // 将InputStream转换成bitmap
            mb = BitmapFactory.decodeStream(is);
            // 关闭InputStream
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mb;
    }

    /**
     * The output is zlib-wrapped deflate data, not the gzip file format, so it must be read back
     * with an InflaterInputStream. Null or empty input gives null rather than an empty array, and
     * the string is encoded with the platform default charset, which on Android is UTF-8.
     */
    public static byte[] compress(String str) throws IOException {
        if (null == str || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DeflaterOutputStream gzip = new DeflaterOutputStream(out);
        gzip.write(str.getBytes());
        // finish writes the remaining deflated data and the trailer; reading the array before this
        // would give an incomplete stream.
        gzip.finish();
        gzip.close();
        return out.toByteArray();
    }

    /**
     * Byte-array variant of compress, with the same null-or-empty rule and the same zlib output.
     */
    public static byte[] compress(byte[] buf) throws IOException {
        if (null == buf || buf.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DeflaterOutputStream gzip = new DeflaterOutputStream(out);
        gzip.write(buf);
        gzip.finish();
        gzip.close();
        return out.toByteArray();
    }

}
