package kz.pritaza.bilet.ktjbilets.pojo.banking;

import B4.a_2;
import B4.c_2;

/**
 * Payment form data keyed by the response's own JSON names, including mixed-case ones such as
 * "Appendix" and "Signed_Order_B64".
 */
public class Kkb {
    @a_2
    @c_2("Appendix")
    public String appendix;
    @a_2
    @c_2("backLink")
    public String backLink;
    @a_2
    @c_2("postLink")
    public String postLink;
    /**
     * The Java name differs from the JSON key, so renaming the field is safe but the key string
     * must stay as it is.
     */
    @a_2
    @c_2("Signed_Order_B64")
    public String signedOrderB64;
    @a_2
    @c_2("template")
    public String template;
}
