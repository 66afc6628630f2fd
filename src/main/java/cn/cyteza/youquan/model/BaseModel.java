/*
 * Base for HomeAllCatModel, RegisterModel and ShareModel, which each add a content field beside
 * these three.
 */
package cn.cyteza.youquan.model;

/**
 * The reply envelope: code (200 on success), message, success.
 */
public class BaseModel {

    /**
     * These are primitives, so a reply that omits them leaves 0 and false.
     */
    private int code;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
