/*
 * Typed handle for the activity_p_d_f_viewer layout. It exposes the included app bar as a nested
 * binding, a PDFView from the barteksc pdfviewer library, and a ProgressBar. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component. A concrete subclass fills the three fields through the
 * protected constructor.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import com.alvaria.fariedapp.R;

public abstract class ActivityPDFViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields the
   * subclass registers.
   */
  protected ActivityPDFViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar,
      PDFView pdfView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityPDFViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPDFViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false makes root a source of layout parameters only; the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityPDFViewerBinding>inflateInternal(inflater, R.layout.activity_p_d_f_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPDFViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPDFViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is returned detached, without container layout parameters.
    return ViewDataBinding.<ActivityPDFViewerBinding>inflateInternal(inflater, R.layout.activity_p_d_f_viewer, null, false, component);
  }

  public static ActivityPDFViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPDFViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should have been inflated from activity_p_d_f_viewer for the result to be of this
    // type.
    return (ActivityPDFViewerBinding)bind(component, view, R.layout.activity_p_d_f_viewer);
  }
}
