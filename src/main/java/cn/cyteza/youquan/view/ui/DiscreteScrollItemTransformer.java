/*
 * Callback contract that adjusts an item view according to its float position.
 */
package cn.cyteza.youquan.view.ui;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
