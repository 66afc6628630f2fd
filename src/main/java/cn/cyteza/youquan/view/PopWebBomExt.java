/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package cn.cyteza.youquan.view;

public class PopWebBomExt {
}
