/*
 * Holds integer request codes for the camera, SD card write and phone state permissions.
 */
package cn.cyteza.youquan.conf;

public class PermissionConfig {
    //本定义为拍照权限
    public static final int RC_CAMERA_PERM = 100;

    //SD卡读写权限
    public static final int SD_WRITE = 200;

    public static final int READ_PHONE_STATE = 300;
}
