/*
 * Maps layout resource ids and root view tags to the binding class for each of the thirteen
 * layouts. getDataBinder turns a resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId goes the other
 * way, from a tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns variable ids into names. All lookup tables are static and filled once, when their class is
 * loaded.
 */
package com.zenrilio.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenrilio.android.databinding.ActivityMainBindingImpl;
import com.zenrilio.android.databinding.FragmentAccountBindingImpl;
import com.zenrilio.android.databinding.FragmentChangePasswordBindingImpl;
import com.zenrilio.android.databinding.FragmentDeliveryCompletionBindingImpl;
import com.zenrilio.android.databinding.FragmentDeliveryDetailsBindingImpl;
import com.zenrilio.android.databinding.FragmentDeliveryLocationBindingImpl;
import com.zenrilio.android.databinding.FragmentForgotPasswordBindingImpl;
import com.zenrilio.android.databinding.FragmentHistoryBindingImpl;
import com.zenrilio.android.databinding.FragmentLoginBindingImpl;
import com.zenrilio.android.databinding.FragmentOrderBindingImpl;
import com.zenrilio.android.databinding.ItemDeliveryBindingImpl;
import com.zenrilio.android.databinding.ItemDeliveryPayloadBindingImpl;
import com.zenrilio.android.databinding.ItemDeliveryPhotoBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTACCOUNT = 2;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTDELIVERYCOMPLETION = 4;

  private static final int LAYOUT_FRAGMENTDELIVERYDETAILS = 5;

  private static final int LAYOUT_FRAGMENTDELIVERYLOCATION = 6;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTHISTORY = 8;

  private static final int LAYOUT_FRAGMENTLOGIN = 9;

  private static final int LAYOUT_FRAGMENTORDER = 10;

  private static final int LAYOUT_ITEMDELIVERY = 11;

  private static final int LAYOUT_ITEMDELIVERYPAYLOAD = 12;

  private static final int LAYOUT_ITEMDELIVERYPHOTO = 13;

  /**
   * Sized for the 13 layouts; keys are R.layout ids and values are the LAYOUT_ constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each entry must agree with a case in getDataBinder and a tag in InnerLayoutIdLookup, so
    // adding a layout means changing all three places.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.fragment_delivery_completion, LAYOUT_FRAGMENTDELIVERYCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.fragment_delivery_details, LAYOUT_FRAGMENTDELIVERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.fragment_delivery_location, LAYOUT_FRAGMENTDELIVERYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.item_delivery, LAYOUT_ITEMDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.item_delivery_payload, LAYOUT_ITEMDELIVERYPAYLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrilio.android.R.layout.item_delivery_photo, LAYOUT_ITEMDELIVERYPHOTO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, skips the switch and returns null, telling the caller
    // this mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant; a known layout whose root has no tag is an error
      // here, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag; any other tag, for example "layout/fragment_login_1",
      // throws IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYCOMPLETION: {
          if ("layout/fragment_delivery_completion_0".equals(tag)) {
            return new FragmentDeliveryCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_completion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYDETAILS: {
          if ("layout/fragment_delivery_details_0".equals(tag)) {
            return new FragmentDeliveryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYLOCATION: {
          if ("layout/fragment_delivery_location_0".equals(tag)) {
            return new FragmentDeliveryLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERY: {
          if ("layout/item_delivery_0".equals(tag)) {
            return new ItemDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYPAYLOAD: {
          if ("layout/item_delivery_payload_0".equals(tag)) {
            return new ItemDeliveryPayloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_payload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYPHOTO: {
          if ("layout/item_delivery_photo_0".equals(tag)) {
            return new ItemDeliveryPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_photo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in the table, since every known id either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup, so views[0] below
    // is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has several roots, so the switch has no cases and a known layout with a
      // tagged first view still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is mapped to 0 instead of being unboxed;
    // "layout/fragment_history_0" yields R.layout.fragment_history.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new one-element list holding a fresh base-adapters mapper; the capacity
    // of 1 matches that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so this table is built only when convertBrIdToString first touches it; the
   * names and ids must stay in step with BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "delivery");
      sKeys.put(2, "listener");
      sKeys.put(3, "payload");
      sKeys.put(4, "photo");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; as a holder class it is filled
   * on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_main_0", com.zenrilio.android.R.layout.activity_main);
      sKeys.put("layout/fragment_account_0", com.zenrilio.android.R.layout.fragment_account);
      sKeys.put("layout/fragment_change_password_0", com.zenrilio.android.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_delivery_completion_0", com.zenrilio.android.R.layout.fragment_delivery_completion);
      sKeys.put("layout/fragment_delivery_details_0", com.zenrilio.android.R.layout.fragment_delivery_details);
      sKeys.put("layout/fragment_delivery_location_0", com.zenrilio.android.R.layout.fragment_delivery_location);
      sKeys.put("layout/fragment_forgot_password_0", com.zenrilio.android.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_history_0", com.zenrilio.android.R.layout.fragment_history);
      sKeys.put("layout/fragment_login_0", com.zenrilio.android.R.layout.fragment_login);
      sKeys.put("layout/fragment_order_0", com.zenrilio.android.R.layout.fragment_order);
      sKeys.put("layout/item_delivery_0", com.zenrilio.android.R.layout.item_delivery);
      sKeys.put("layout/item_delivery_payload_0", com.zenrilio.android.R.layout.item_delivery_payload);
      sKeys.put("layout/item_delivery_photo_0", com.zenrilio.android.R.layout.item_delivery_photo);
    }
  }
}
