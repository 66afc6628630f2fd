/*
 * Callback interface through which a finished task hands back its ResultData.
 */
package cn.cyteza.youquan.biz;

import cn.cyteza.youquan.bean.ResultData;

import java.io.Serializable;

/**
 * 假如系统在模板开发中有一些特殊的状态需要监听， 就需要此接口来处理
 */
public interface ITaskListener extends Serializable {

	public void taskFinished(ResultData result);

}
