/*
 * Serializable holder for one print job: an optional bitmap and a list of PrintDataObject entries.
 * Lombok generates getters and chained setters that return this.
 */
package printer.data;

import android.graphics.Bitmap;

import com.dralero.smartpos.aidl.printer.PrintDataObject;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter()
@Setter()
@Accessors(chain = true)
public class PrintData implements Serializable {
    public Bitmap bitmap = null;
    /**
     * 打印机 打印的 数据
     */
    public List<PrintDataObject> list = new LinkedList<>();


}
