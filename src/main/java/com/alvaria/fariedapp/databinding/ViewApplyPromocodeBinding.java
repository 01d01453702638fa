/*
 * Holds final references to eight views of the view_apply_promocode layout. Its static factories
 * either inflate that layout or attach to a view already inflated from it. The public inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.view_apply_promocode. The constructor is
 * protected, so instances come from a subclass such as ViewApplyPromocodeBindingImpl, which finds
 * each view in the inflated tree and passes the views in parameter order.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ViewApplyPromocodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applyPromocode;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final LinearLayout promocode;

  @NonNull
  public final TextView promocodeValideDate;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvPromocode;

  @NonNull
  public final LinearLayout validePromocode;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and
   * ViewApplyPromocodeBindingImpl passes 0. The views are assigned once here, so they stay fixed
   * for the life of the binding.
   */
  protected ViewApplyPromocodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout applyPromocode,
      Button btnApply,
      EditText etPromocode,
      LinearLayout promocode,
      TextView promocodeValideDate,
      TextView tvDiscountValue,
      TextView tvPromocode,
      LinearLayout validePromocode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPromocode = applyPromocode;
    this.btnApply = btnApply;
    this.etPromocode = etPromocode;
    this.promocode = promocode;
    this.promocodeValideDate = promocodeValideDate;
    this.tvDiscountValue = tvDiscountValue;
    this.tvPromocode = tvPromocode;
    this.validePromocode = validePromocode;
  }

  @NonNull
  public static ViewApplyPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root. With a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewApplyPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewApplyPromocodeBinding>inflateInternal(inflater, R.layout.view_apply_promocode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewApplyPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewApplyPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ViewApplyPromocodeBinding>inflateInternal(inflater, R.layout.view_apply_promocode, null, false, component);
  }

  public static ViewApplyPromocodeBinding bind(@NonNull View view) {
    // Expects a view that was inflated from view_apply_promocode.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewApplyPromocodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewApplyPromocodeBinding)bind(component, view, R.layout.view_apply_promocode);
  }
}
