/*
 * Holds final references to the four views of a list screen (a Button, a RecyclerView, an EditText
 * and an ImageView), set once by the subclass constructor from its mapped view array.
 */
package app.crm.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
  public final Button crmButtonSelect;

  public final RecyclerView crmDataOne;

  public final EditText crmEdittext;

  public final ImageView crmQrcode;

  /**
   * Argument order must match the casts in ListBindingImpl, where slot 3 becomes crmButtonSelect
   * and slot 4 becomes crmDataOne.
   */
  public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button crmButtonSelect, RecyclerView crmDataOne, EditText crmEdittext, ImageView crmQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crmButtonSelect = crmButtonSelect;
    this.crmDataOne = crmDataOne;
    this.crmEdittext = crmEdittext;
    this.crmQrcode = crmQrcode;
  }
}
