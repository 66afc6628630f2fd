package cn.cyteza.youquan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view that shows a list row's platform mark (RealTimeSaleActivity's rows). The icon
 * font it was made for is not in the tree, so it draws its text in the default typeface.
 */
public class IconfontTextView extends TextView {

    /**
     * Adds nothing to TextView; these constructors let code and XML layouts create it.
     */
    public IconfontTextView(Context context) {
        super(context);
    }

    public IconfontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
