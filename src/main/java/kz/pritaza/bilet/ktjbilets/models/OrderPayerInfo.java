/*
 * Holds payer details from JSON: Bin, an agent flag, a name and NDSCertificate, each mapped from
 * its capitalised key by SerializedName.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderPayerInfo {
    @SerializedName("Bin")
    @Expose
    public String bin;
    @SerializedName("IsAgent")
    @Expose
    public Boolean isAgent;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("NDSCertificate")
    @Expose
    public String nDSCertificate;
}
