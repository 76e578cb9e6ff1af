/*
 * Declares type lookups: returning all types for an activity, and a void lookup by type id.
 */
package best.mcpe.addons.pe.Service.Interface;

import android.app.Activity;

import best.mcpe.addons.pe.Network.Models.Type;

import java.util.List;

public interface ITypeService {
    public List<Type> getAllType(Activity activity);

    public void getTypeName(String typeID);
}
