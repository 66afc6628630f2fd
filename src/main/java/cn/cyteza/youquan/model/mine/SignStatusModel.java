package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the sign-in status request; callers read only the envelope.
 */
public class SignStatusModel extends BaseModel {
}
