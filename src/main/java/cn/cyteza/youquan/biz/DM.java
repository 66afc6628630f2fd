/*
 * Runs network requests and file downloads on background threads through TaskExecute and delivers
 * their outcome on a Handler thread. The request methods build a Task or fetch a URL, then put the
 * ResultData and the ITaskListener in a Bundle posted to handler. That handler hides the waiting
 * dialog, shows an auth tip for NOTAUTH results and otherwise calls the listener, adding a failure
 * tip when the result is null. getHttpFile streams a URL into the caller's OutputStream and
 * reports progress through downloadHandler; the two share isFirstInit to tell the total size apart
 * from bytes written so far.
 */
package cn.cyteza.youquan.biz;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.conf.YQParamConfig;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.utils.AppUtils;
import cn.cyteza.youquan.view.WaitingDialog;

import com.alibaba.baichuan.trade.common.utils.network.NetworkUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * 控制管理器,用于发起网络请求
 * 
 */

public class DM {
    
    /**
     * 获取json数据
     */
    private static final int GET_JSON_DATA = 100;
    
    /**
     * 获取APK数据
     */
    private static final int GET_APK_DATA = 101;
    
    /**
     * False means the next downloadHandler message carries the total size; getHttpFile resets it
     * before each download and downloadHandler sets it after handling that first message.
     */
    private static boolean isFirstInit = false;
    
    /**
     * 格式化返回值handler
     */
    private static Handler handler = new Handler()
    {
        // new Handler() binds to the Looper of the thread that first loads DM, so DM must first be
        // loaded on a thread with a Looper, normally the main thread.
        @Override
        public void handleMessage(android.os.Message msg)
        {
            try
            {
                // Hiding the dialog first means every path below leaves it closed, including the
                // auth tip; the catch block hides it again for the exception path.
                WaitingDialog.hide();
                
                // ---------获取返回值UI界面进行绘制操作------------
                Bundle data = msg.getData();
                ITaskListener listener =
                        (ITaskListener)data.getSerializable("listener");
                ResultData resultData =
                        (ResultData)data.getSerializable("result");
                // An auth failure replaces the normal callback: the listener is not called at all,
                // and CheckTokenTip receives the result instead.
                if (null != resultData && "NOTAUTH".equals(resultData.get("NOTAUTH")))
                {
                    WaitingDialog.CheckTokenTip(resultData);
                }
                else
                {
                    if (listener != null)
                    {
                        // The listener is called even with a null result, so implementations must
                        // handle null; the failure tip below appears after the callback.
                        listener.taskFinished(resultData);
                    }
                    if (resultData == null)
                    {
                        // A null result is reported as a general tip while the network is up and
                        // as a network tip when it is down.
                        if (NetworkUtils.isNetworkAvaiable(YouquanApplication.getInstance())){
                            WaitingDialog.tip();
                        }else{
                            WaitingDialog.netWorkTip();
                        }
                        
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                WaitingDialog.hide();
            }
        }
    };
    
    /**
     * 下载进度条消息返回handler
     */
    private static Handler downloadHandler = new Handler()
    {
        @Override
        public void handleMessage(android.os.Message msg)
        {
            
            Bundle data = msg.getData();
            int size = data.getInt("size");
            // Example for a 10,000-byte file whose reads fill the 4 KB buffer: the first message
            // carries 10000 and draws (0, 10000). Later messages carry 4096, 8192 and 10000 bytes
            // written so far, drawn as (4096, 0), (8192, 0) and (10000, 0).
            if (!isFirstInit)
            {
                WaitingDialog.downloadProgressBar(0, size);
                isFirstInit = true;
            }
            else
            {
                WaitingDialog.downloadProgressBar(size, 0);
            }
        }
    };
    
    /**
     * 流程控制,资源文件
     * 
     * @param portSign - 流程控制标识
     * @param input - 流程控制输入参数
     * @param listener - 回调函数
     */
    public static void process(String portSign, InputData input, InputMdData md5Input,
            ITaskListener listener)
    {
        // This and each overload below pass their defaults down the chain: encoding on and no
        // context here, then a null headerMap, then isPost true.
        process(portSign, input, md5Input, true, listener, null);
        
    }
    
    /**
     * 流程控制,资源文件
     * 
     * @param portSign - 流程控制标识
     * @param input - 流程控制输入参数
     * @param listener - 回调函数
     * @param context - 上下文
     */
    public static void process(String portSign, InputData input, InputMdData md5Input,
            ITaskListener listener, Context context)
    {
        process(portSign, input, md5Input, true, listener, context);
        
    }
    
    /**
     * 流程控制,资源文件
     * 
     * @param portSign - 流程控制标识
     * @param input - 流程控制输入参数
     * @param isEncode - 是否加解密
     * @param listener - 回调函数
     * @param context - 上下文
     */
    public static void process(String portSign, InputData input, InputMdData md5Input, boolean isEncode,
            ITaskListener listener, Context context)
    {
        process(portSign, input, md5Input, isEncode, listener, context, null);
        
    }
    
    /**
     * 流程控制,资源文件
     * 
     * @param portSign - 流程控制标识
     * @param input - 流程控制输入参数
     * @param isEncode - 是否加解密
     * @param listener - 回调函数
     * @param context - 上下文
     * @param headerMap - 头文件
     */
    public static void process(String portSign, InputData input, InputMdData md5Input, boolean isEncode,
            ITaskListener listener, Context context, Map<String, String> headerMap)
    {
        process(portSign, input, md5Input, isEncode, listener, context, headerMap, true);
    }

    /**
     * Builds a new map on every call, so each request reads the current user id and token at the
     * moment it is made.
     */
    private static Map<String, String> createCommonHeader(){
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("gender", AppUtils.getUserSex() + "");
        headerMap.put("appVersion", AppUtils.getAppVersion());
        headerMap.put("userId", UserLoginHelper.getUserId());

        headerMap.put("isyq", "" + YQParamConfig.yqParam());
        headerMap.put("deviceType","1");
        headerMap.put("token", UserLoginHelper.getToken());
        return headerMap;
    }
    /**
     * 流程控制,资源文件
     *
     * @param portSign - 流程控制标识
     * @param input - 流程控制输入参数
     * @param isEncode - 是否加解密
     * @param listener - 回调函数
     * @param context - 上下文
     * @param headerMap - 头文件
     * @param isPost - 是通过什么方式请求
     */
    public static void process(final String portSign, InputData input, InputMdData md5Input, final boolean isEncode,
            final ITaskListener listener, final Context context, Map<String, String> headerMap, final boolean isPost)
    {

        if(null != headerMap){

            // putAll lets the common headers overwrite same-named caller headers, and it changes
            // the caller's map in place.
            headerMap.putAll(createCommonHeader());
        }else{
            headerMap = createCommonHeader();
        }
        // isyq is sent both as a header and, when there is input, as an input field.
        if (null != input) {
            input.set("isyq", YQParamConfig.yqParam());
        }
        // portSign must not be null here. For this one endpoint the userId header falls back to
        // "0" when no user id is set.
        if (portSign.equals("http://app.shop.example/duiba/signUrl")) {
            headerMap.put("userId", TextUtils.isEmpty(UserLoginHelper.getUserId()) ? "0" : UserLoginHelper.getUserId());
        }

        final Task task = new Task(portSign, input, md5Input);
        // headerMap was reassigned above, so it is copied into a final local that the anonymous
        // Runnable can capture.
        final Map<String, String> finalHeaderMap = headerMap;
        // This try only guards building and submitting the runnable; anything thrown inside run
        // happens later on the worker thread.
        try
        {
            Runnable runnable = new Runnable()
            {
                
                @Override
                public void run()
                {
                    ResultData resultData = task.run(context, isEncode, finalHeaderMap, isPost);
                    if (resultData != null)
                    {
                        // The result carries portSign as its task id, which a listener shared
                        // between requests can use to tell them apart.
                        resultData.setTaskid(portSign);
                    }
                    
                    Bundle data = new Bundle();
                    data.putSerializable("result", resultData);
                    data.putSerializable("listener", listener);
                    data.putInt("taskid", GET_JSON_DATA);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.setData(data);
                    handler.sendMessage(msg);
                }
            };
            TaskExecute.execute(runnable);
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * 获取Json
     * 
     * @param url - 请求地址
     * @param listener - 回调函数
     * @param context - 上下文
     */
    public static void process(final String url, final ITaskListener listener, final Context context)
    {
        try
        {
            if (context != null)
            {
                // This overload shows the waiting dialog itself when a context is given; handler
                // hides it once the result arrives.
                WaitingDialog.show(context);
            }
            Runnable runnable = new Runnable()
            {
                
                @Override
                public void run()
                {
                    // The URL is fetched with no common headers, and the parsed result gets no
                    // task id.
                    String responStr = DirectoryContent.requestData(url);
                    ResultData resultData = JsonParse.getJsonPareseData(responStr);
                    
                    Bundle data = new Bundle();
                    data.putSerializable("result", resultData);
                    data.putSerializable("listener", listener);
                    data.putInt("taskid", GET_JSON_DATA);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.setData(data);
                    handler.sendMessage(msg);
                }
            };
            TaskExecute.execute(runnable);
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * 获取url远程文件内容
     * 
     * @param url - 文件url
     * @param fos - 文件数据流
     * @param listener - 回调函数
     */
    public static void getHttpFile(final String url, final OutputStream fos,
            final ITaskListener listener, Context context)
    {
        if (context != null)
        {
            WaitingDialog.show(context);
        }
        Runnable runnable = new Runnable()
        {
            
            @Override
            public void run()
            {
                
                URL iconURL;
                URLConnection conn = null;
                InputStream is = null;
                BufferedInputStream bis = null;
                boolean completed = false;
                try
                {
                    iconURL = new URL(url);
                    conn = iconURL.openConnection();
                    conn.connect();
                    // Reset on the worker before the first downloadBar call, so downloadHandler
                    // treats that next message as the total size.
                    isFirstInit = false;
                    // getContentLength returns -1 when the server sends no length, and that -1
                    // reaches the progress bar as the total.
                    int fileLength = conn.getContentLength();// 根据响应获取文件大小
                    downloadBar(fileLength);
                    is = conn.getInputStream();
                    bis = new BufferedInputStream(is);
                    try
                    {
                        // Copies in 4 KB chunks; i counts bytes written so far and is sent after
                        // each chunk.
                        byte[] b = new byte[1024 * 4];
                        int len = 0;
                        int i = 0;
                        while ((len = is.read(b)) > 0)
                        {
                            fos.write(b, 0, len);
                            i += len;
                            downloadBar(i);
                        }
                        // Set only when the loop reaches end of stream; an exception from connect
                        // or from the copy leaves it false.
                        completed = true;
                    }
                    catch (Throwable e)
                    {
                        e.printStackTrace();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    try
                    {
                        // fos is written and closed on the worker thread on every path, so the
                        // caller gives up the stream and must not use it after calling
                        // getHttpFile.
                        if (fos != null)
                        {
                            fos.flush();
                            fos.close();
                        }
                        if (bis != null)
                        {
                            bis.close();
                        }
                        if (is != null)
                        {
                            is.close();
                        }
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                    
                }
                // A result is put in the Bundle only when the download completed. Otherwise the
                // listener receives null and the handler shows a tip as for failed requests.
                ResultData resultData = new ResultData();
                Bundle data = new Bundle();
                data.putSerializable("result", completed ? resultData : null);
                data.putInt("taskid", GET_APK_DATA);
                data.putSerializable("listener", listener);
                Message msg = new Message();
                msg.what = 0;
                msg.setData(data);
                handler.sendMessage(msg);
            }
        };
        TaskExecute.execute(runnable);
        
    }
    
    /**
     * Message.getData creates the Bundle on first access, so putInt always has a target; what=1 is
     * the progress message for downloadHandler.
     */
    private static void downloadBar(int size)
    {
        Message msg = new Message();
        msg.what = 1;
        msg.getData().putInt("size", size);
        downloadHandler.sendMessage(msg);
    }
    
}
