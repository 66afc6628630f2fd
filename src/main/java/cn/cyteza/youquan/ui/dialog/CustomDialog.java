/*
 * Builds an Android dialog from a layout resource. A Builder gathers the inflated content view,
 * size, cancel flag, gravity, theme and window animation, and build() passes them to a private
 * constructor. The dialog applies them only in onCreate, where it sets the content and adjusts its
 * window. The view helpers on the Builder reach into the inflated layout, so view(int) must be
 * called before them.
 */
package cn.cyteza.youquan.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomDialog extends Dialog {

    private View view;
    /**
     * Width and height may be pixel sizes or LayoutParams constants such as MATCH_PARENT (-1).
     * They are cast to int in onCreate, so 300.7f becomes 300.
     */
    private float width;
    private float height;
    /**
     * One flag controls both back-key cancelling and cancelling by a touch outside.
     */
    private boolean cancel;
    private int gravity;
    private int themeResId;
    private int animStyle;
    private Context context;

    /**
     * Used when themeResId is still -1, so no theme is passed to Dialog.
     */
    private CustomDialog(Builder builder) {
        super(builder.context);
        this.view = builder.view;
        this.width = builder.width;
        this.height = builder.height;
        this.cancel = builder.cancel;
        this.context = builder.context;
        this.animStyle = builder.animStyle;
        this.themeResId = builder.themeResId;
        this.gravity = builder.gravity;

    }

    /**
     * Used when the Builder set a theme; the theme goes to the Dialog superclass instead of being
     * kept in the field.
     */
    private CustomDialog(Builder builder, int themeResId) {
        super(builder.context, themeResId);
        this.view = builder.view;
        this.width = builder.width;
        this.height = builder.height;
        this.cancel = builder.cancel;
        this.context = builder.context;
        this.animStyle = builder.animStyle;
        this.gravity = builder.gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
        Window win = this.getWindow();
        // Changes the window's existing attributes in place, so fields other than width and height
        // keep their values.
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = (int) height;
        lp.width = (int) width;
        win.setAttributes(lp);
        // 0 is the Builder default and leaves the window's own animations unchanged.
        if (animStyle != 0) {
            win.setWindowAnimations(animStyle);
        }
        // Gravity is applied even when left at its Builder default of 0.
        win.setGravity(gravity);
    }

    public static final class Builder {

        private View view;
        private float width;
        private float height;
        private boolean cancel;
        private Context context;
        /**
         * -1 means no theme. build() picks the constructor from this value, so passing -1
         * explicitly also means no theme.
         */
        private int themeResId = -1;
        private int gravity;
        private int animStyle;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int val) {
            // Inflates with the context held at this moment and no parent. A later context(...)
            // call does not re-inflate, and calling view again replaces the earlier view along
            // with any listeners set on it.
            view = LayoutInflater.from(context).inflate(val, null);
            return this;
        }

        public Builder width(float val) {
            width = val;
            return this;
        }

        public Builder height(float val) {
            height = val;
            return this;
        }

        public Builder cancel(boolean val) {
            cancel = val;
            return this;
        }

        public Builder context(Context val) {
            context = val;
            return this;
        }

        public Builder themeResId(int val) {
            themeResId = val;
            return this;
        }

        public Builder gravity(int val) {
            gravity = val;
            return this;
        }

        /**
         * 设置需要设置点击事件的组件
         */
        public Builder addButtonOnClickListener(int id , View.OnClickListener listener) {
            // Does nothing if view(...) was not called first. The id must exist in the layout,
            // because the result of findViewById is used directly.
            if (view != null) {
                View cTV = view.findViewById(id);
                cTV.setOnClickListener(listener);
            }
            return this;
        }

        /**
         * 根据id获取一个TextView并且设置一个内容
         */
        public Builder inflateTextView(int viewId, String content, OnInflateTextView onInflateTextView ) {
            if (view != null) {
                // The cast requires the id to name a TextView. The text is set before the
                // callback, so the callback can restyle or overwrite it.
                TextView cTV = (TextView) view.findViewById(viewId);
                cTV.setText(content);
                if (onInflateTextView != null) {
                    onInflateTextView.onInflate(cTV);
                }
            }
            return this;
        }

        /**
         * 根据id获取一个ImageView并交给回调处理
         */
        public Builder inflateImageView(int viewId, OnInflateImageView onInflateImageView ) {
            if (view != null) {
                ImageView cIV = (ImageView) view.findViewById(viewId);
                if (onInflateImageView != null) {
                    onInflateImageView.onInflate(cIV);
                }
            }
            return this;
        }

        /**
         * Unlike the other helpers, this one does not check view, so view(...) must already have
         * been called.
         */
        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        /**
         * 手动获取view并且进行操作
         */
        public Builder inflateView(int viewId, OnInflateView onInflateView ) {
            if (view != null) {
                View cIV = view.findViewById(viewId);
                if (onInflateView != null) {
                    onInflateView.onInflate(cIV);
                }
            }
            return this;
        }

        /**
         * 设置动画
         */
        public Builder addAnim(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public CustomDialog build() {
            // Any themeResId(...) value other than -1 selects the themed constructor; if it is
            // never set, the plain one is used.
            return themeResId == -1 ? new CustomDialog(this) : new CustomDialog(this ,themeResId);
        }

    }

    public interface OnInflateTextView {
        void onInflate (TextView textView) ;
    }

    public interface OnInflateImageView {
        void onInflate (ImageView imageView) ;
    }

    public interface OnInflateView {
        void onInflate (View v) ;
    }
}
