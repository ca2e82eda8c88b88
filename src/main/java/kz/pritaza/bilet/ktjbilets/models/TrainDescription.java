package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * Public mutable fields. The id field is bound under the name train_id.
 */
public class TrainDescription {
    @a_2
    @c_2("name")
    public String name;
    @a_2
    @c_2("website")
    public String website;
    @a_2
    @c_2("averageVote")
    public String averageVote;
    @a_2
    @c_2("userVote")
    public String userVote;
    @a_2
    @c_2("train_id")
    public Integer id;
    @a_2
    @c_2("content")
    public String content;
}
