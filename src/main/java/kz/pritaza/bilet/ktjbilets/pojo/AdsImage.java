package kz.pritaza.bilet.ktjbilets.pojo;

import B4.a_2;
import B4.c_2;

/**
 * Holds one advertising image entry; each field is bound to the JSON key of the same name.
 */
public class AdsImage {
    @a_2
    @c_2("url")
    public String url;
    @a_2
    @c_2("link")
    public String link;
    @a_2
    @c_2("thumb")
    public String thumb;
}
