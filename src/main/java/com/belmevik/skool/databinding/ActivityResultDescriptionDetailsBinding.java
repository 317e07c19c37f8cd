/*
 * Binds the activity_result_description_details layout to typed Java fields so the screen's views
 * can be reached without separate findViewById calls. The two inflate methods build the view tree
 * from the layout and pass its root to bind. bind looks up all 37 required child views by ID and
 * only then calls the private constructor, so a binding object never exists with a missing view.
 * If any lookup fails, bind throws instead of returning, and it names the first ID it could not
 * find.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nitish.typewriterview.TypeWriterView;
import com.belmevik.skool.R;

/**
 * One instance holds fixed references to a single inflated tree, so the views must not be swapped
 * out after binding; to use a new tree, call bind or inflate again.
 */
public final class ActivityResultDescriptionDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; its type is RelativeLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutBottom;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ConstraintLayout aviConstraintLayoutBg;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final ConstraintLayout clheader;

  @NonNull
  public final LinearLayout coinBalance;

  @NonNull
  public final ConstraintLayout constraintBtnWatchNow;

  @NonNull
  public final CardView cvWatchNow;

  @NonNull
  public final CardView cvresultdesc;

  @NonNull
  public final TextView earnCoins;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Declared as a TextView, so bind expects a TextView at this ID and callers get text methods,
   * not image methods.
   */
  @NonNull
  public final TextView ivWallet;

  @NonNull
  public final AppCompatImageView ivWatchNow;

  @NonNull
  public final ImageView ivcopy;

  @NonNull
  public final ImageView ivdislike;

  @NonNull
  public final ImageView ivlike;

  @NonNull
  public final ImageView ivllnoicon;

  @NonNull
  public final ImageView ivllyesicon;

  @NonNull
  public final ImageView ivshare;

  @NonNull
  public final LinearLayout lldislikeno;

  @NonNull
  public final LinearLayout lllikeyes;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNow;

  @NonNull
  public final TextView tvhelp;

  @NonNull
  public final TextView tvllnotext;

  @NonNull
  public final TextView tvllyestext;

  /**
   * Typed as TypeWriterView from the imported library, so bind expects that class at this ID, not
   * a plain TextView.
   */
  @NonNull
  public final TypeWriterView tvresultdescription;

  @NonNull
  public final TextView tvwithdate;

  /**
   * Typed as plain View, so any view class at this ID passes the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to get an instance; the parameter order must match the
   * argument order of the call in bind, because several adjacent parameters share a type and a
   * swap would still compile.
   */
  private ActivityResultDescriptionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutBottom, @NonNull RelativeLayout RelativeLayout1,
      @NonNull ScrollView ScrollView1, @NonNull LinearLayout adView,
      @NonNull ConstraintLayout aviConstraintLayoutBg, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout categoryLayout, @NonNull ConstraintLayout clheader,
      @NonNull LinearLayout coinBalance, @NonNull ConstraintLayout constraintBtnWatchNow,
      @NonNull CardView cvWatchNow, @NonNull CardView cvresultdesc, @NonNull TextView earnCoins,
      @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView ivWallet,
      @NonNull AppCompatImageView ivWatchNow, @NonNull ImageView ivcopy,
      @NonNull ImageView ivdislike, @NonNull ImageView ivlike, @NonNull ImageView ivllnoicon,
      @NonNull ImageView ivllyesicon, @NonNull ImageView ivshare, @NonNull LinearLayout lldislikeno,
      @NonNull LinearLayout lllikeyes, @NonNull RecyclerView rvCategory,
      @NonNull TextView tvCategory, @NonNull TextView tvTitle, @NonNull TextView tvWatchNow,
      @NonNull TextView tvhelp, @NonNull TextView tvllnotext, @NonNull TextView tvllyestext,
      @NonNull TypeWriterView tvresultdescription, @NonNull TextView tvwithdate,
      @NonNull View view1) {
    // Plain assignments with no further checks; the null checks have already happened in bind.
    this.rootView = rootView;
    this.LinearLayoutBottom = LinearLayoutBottom;
    this.RelativeLayout1 = RelativeLayout1;
    this.ScrollView1 = ScrollView1;
    this.adView = adView;
    this.aviConstraintLayoutBg = aviConstraintLayoutBg;
    this.bottomLayout = bottomLayout;
    this.categoryLayout = categoryLayout;
    this.clheader = clheader;
    this.coinBalance = coinBalance;
    this.constraintBtnWatchNow = constraintBtnWatchNow;
    this.cvWatchNow = cvWatchNow;
    this.cvresultdesc = cvresultdesc;
    this.earnCoins = earnCoins;
    this.ivAppIcon = ivAppIcon;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivWallet = ivWallet;
    this.ivWatchNow = ivWatchNow;
    this.ivcopy = ivcopy;
    this.ivdislike = ivdislike;
    this.ivlike = ivlike;
    this.ivllnoicon = ivllnoicon;
    this.ivllyesicon = ivllyesicon;
    this.ivshare = ivshare;
    this.lldislikeno = lldislikeno;
    this.lllikeyes = lllikeyes;
    this.rvCategory = rvCategory;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.tvWatchNow = tvWatchNow;
    this.tvhelp = tvhelp;
    this.tvllnotext = tvllnotext;
    this.tvllyestext = tvllyestext;
    this.tvresultdescription = tvresultdescription;
    this.tvwithdate = tvwithdate;
    this.view1 = view1;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout and returns the same root on
   * every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not added to one.
   */
  @NonNull
  public static ActivityResultDescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultDescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_result_description_details, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required ID makes this inflate call fail with the same exception
    // bind throws.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. The lookups use ViewBindings.findChildViewById, which
   * searches below rootView and does not match rootView itself.
   */
  @NonNull
  public static ActivityResultDescriptionDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves the ID of the
    // failed lookup for the error path after it. For example, if every ID up to ivLeft is found
    // but ivRight is not, 17 lookups succeed, the 18th breaks, and ivRight is reported.
    missingId: {
      id = R.id.LinearLayoutBottom;
      // The generic return type comes from the local variable, so a view of an incompatible class
      // at this ID throws ClassCastException here; it does not return null and is not reported as
      // missing.
      LinearLayout LinearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.RelativeLayout1;
      RelativeLayout RelativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.ScrollView1;
      ScrollView ScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView1 == null) {
        break missingId;
      }

      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.aviConstraintLayoutBg;
      ConstraintLayout aviConstraintLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (aviConstraintLayoutBg == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.clheader;
      ConstraintLayout clheader = ViewBindings.findChildViewById(rootView, id);
      if (clheader == null) {
        break missingId;
      }

      id = R.id.coinBalance;
      LinearLayout coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.constraintBtnWatchNow;
      ConstraintLayout constraintBtnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (constraintBtnWatchNow == null) {
        break missingId;
      }

      id = R.id.cvWatchNow;
      CardView cvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (cvWatchNow == null) {
        break missingId;
      }

      id = R.id.cvresultdesc;
      CardView cvresultdesc = ViewBindings.findChildViewById(rootView, id);
      if (cvresultdesc == null) {
        break missingId;
      }

      id = R.id.earnCoins;
      TextView earnCoins = ViewBindings.findChildViewById(rootView, id);
      if (earnCoins == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      TextView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.ivWatchNow;
      AppCompatImageView ivWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNow == null) {
        break missingId;
      }

      id = R.id.ivcopy;
      ImageView ivcopy = ViewBindings.findChildViewById(rootView, id);
      if (ivcopy == null) {
        break missingId;
      }

      id = R.id.ivdislike;
      ImageView ivdislike = ViewBindings.findChildViewById(rootView, id);
      if (ivdislike == null) {
        break missingId;
      }

      id = R.id.ivlike;
      ImageView ivlike = ViewBindings.findChildViewById(rootView, id);
      if (ivlike == null) {
        break missingId;
      }

      id = R.id.ivllnoicon;
      ImageView ivllnoicon = ViewBindings.findChildViewById(rootView, id);
      if (ivllnoicon == null) {
        break missingId;
      }

      id = R.id.ivllyesicon;
      ImageView ivllyesicon = ViewBindings.findChildViewById(rootView, id);
      if (ivllyesicon == null) {
        break missingId;
      }

      id = R.id.ivshare;
      ImageView ivshare = ViewBindings.findChildViewById(rootView, id);
      if (ivshare == null) {
        break missingId;
      }

      id = R.id.lldislikeno;
      LinearLayout lldislikeno = ViewBindings.findChildViewById(rootView, id);
      if (lldislikeno == null) {
        break missingId;
      }

      id = R.id.lllikeyes;
      LinearLayout lllikeyes = ViewBindings.findChildViewById(rootView, id);
      if (lllikeyes == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchNow;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      id = R.id.tvhelp;
      TextView tvhelp = ViewBindings.findChildViewById(rootView, id);
      if (tvhelp == null) {
        break missingId;
      }

      id = R.id.tvllnotext;
      TextView tvllnotext = ViewBindings.findChildViewById(rootView, id);
      if (tvllnotext == null) {
        break missingId;
      }

      id = R.id.tvllyestext;
      TextView tvllyestext = ViewBindings.findChildViewById(rootView, id);
      if (tvllyestext == null) {
        break missingId;
      }

      id = R.id.tvresultdescription;
      TypeWriterView tvresultdescription = ViewBindings.findChildViewById(rootView, id);
      if (tvresultdescription == null) {
        break missingId;
      }

      id = R.id.tvwithdate;
      TextView tvwithdate = ViewBindings.findChildViewById(rootView, id);
      if (tvwithdate == null) {
        break missingId;
      }

      id = R.id.view1;
      // The last check; reaching the return below means all 37 lookups found a view.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than a missing-ID error.
      return new ActivityResultDescriptionDetailsBinding((RelativeLayout) rootView,
          LinearLayoutBottom, RelativeLayout1, ScrollView1, adView, aviConstraintLayoutBg,
          bottomLayout, categoryLayout, clheader, coinBalance, constraintBtnWatchNow, cvWatchNow,
          cvresultdesc, earnCoins, ivAppIcon, ivBack, ivLeft, ivRight, ivWallet, ivWatchNow, ivcopy,
          ivdislike, ivlike, ivllnoicon, ivllyesicon, ivshare, lldislikeno, lllikeyes, rvCategory,
          tvCategory, tvTitle, tvWatchNow, tvhelp, tvllnotext, tvllyestext, tvresultdescription,
          tvwithdate, view1);
    }
    // After the break, id still holds the last value tried, which is the missing one. The name has
    // the package:type/entry form, so a missing ivBack is reported as something like
    // com.belmevik.skool:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a checked exception, so callers
    // are not required to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
