package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * Public fields bound to capitalised keys.
 */
public class OrderPayerInfo {
    @c_2("Bin")
    @a_2
    public String bin;
    @c_2("IsAgent")
    @a_2
    public Boolean isAgent;
    @c_2("Name")
    @a_2
    public String name;
    @c_2("NDSCertificate")
    @a_2
    public String nDSCertificate;
}
