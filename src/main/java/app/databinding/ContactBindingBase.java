package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of two contact layouts: the support options screen (call and message cards) and the
 * order tracking sheet (buttons, seller image and order texts). Each constructor fills the views
 * of its own layout; the views of the other layout stay null. The view model stays with each
 * subclass, since the two bind different view models.
 */
public abstract class ContactBindingBase extends ViewDataBinding {

  // Support options layout
  public CardView supportCallCardLyt;

  public CardView supportMsgCardLyt;

  public ImageView supportOptionCallImg;

  public ImageView supportOptionMsgImg;

  public TextView supportOptionTxt;

  public TextView supportOptionsLabelTxt;

  public TextView supportOptionsTxt;

  public TextView supportOptionsTxtValue;

  public TextView supportOptonMsgTxt;

  public TextView supportOptonMsgTxtValue;

  // Order tracking layout
  public View primaryButton;

  public ImageView secondaryButton;

  public ImageView imageView;

  public FrameLayout containerLayout;

  public TextView subtitleView;

  public TextView totalView;

  public TextView addressView;

  public TextView statusView;

  public TextView titleView;

  public TextView iconTextView;

  /** Support options: eight LiveData slots (phone, display texts, WhatsApp and labels). */
  protected ContactBindingBase(DataBindingComponent bindingComponent, View root,
      CardView supportCallCardLyt, CardView supportMsgCardLyt, ImageView supportOptionCallImg,
      ImageView supportOptionMsgImg, TextView supportOptionTxt, TextView supportOptionsLabelTxt,
      TextView supportOptionsTxt, TextView supportOptionsTxtValue, TextView supportOptonMsgTxt,
      TextView supportOptonMsgTxtValue) {
    super(bindingComponent, root, 8);
    this.supportCallCardLyt = supportCallCardLyt;
    this.supportMsgCardLyt = supportMsgCardLyt;
    this.supportOptionCallImg = supportOptionCallImg;
    this.supportOptionMsgImg = supportOptionMsgImg;
    this.supportOptionTxt = supportOptionTxt;
    this.supportOptionsLabelTxt = supportOptionsLabelTxt;
    this.supportOptionsTxt = supportOptionsTxt;
    this.supportOptionsTxtValue = supportOptionsTxtValue;
    this.supportOptonMsgTxt = supportOptonMsgTxt;
    this.supportOptonMsgTxtValue = supportOptonMsgTxtValue;
  }

  /** Order tracking: seven observable slots (six texts and the address). */
  protected ContactBindingBase(DataBindingComponent bindingComponent, View root,
      MaterialButton primaryButton, ImageView secondaryButton, ImageView imageView,
      FrameLayout containerLayout, TextView subtitleView, TextView totalView,
      TextView addressView, TextView statusView, TextView titleView, TextView iconTextView) {
    super(bindingComponent, root, 7);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.subtitleView = subtitleView;
    this.totalView = totalView;
    this.addressView = addressView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.iconTextView = iconTextView;
  }
}
