/*
 * Abstract binding that exposes the layout's WebView as a public final field. It also keeps a
 * protected LegalTextViewModel, which subclasses receive through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.LegalTextViewModel;

public abstract class LegalTextBinding extends ViewDataBinding {

    public final WebView webView;
    protected LegalTextViewModel viewModel;

    protected LegalTextBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(LegalTextViewModel viewModel);
}
