/*
 * Country record that a tab-data parser fills cell by cell. setFieldFromCell maps column indexes 0
 * to 5 onto id, code, active flag, creation time, update time and priority. Lombok supplies the
 * constructors, builder and accessors.
 */
package kz.pritaza.bilet.ktjbilets.models;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import kz.pritaza.bilet.ktjbilets.helpers.dataParser.tab_data_file_parser.ParsedObject;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
public class CountryModel implements ParsedObject {

    private Integer id;
    private String code;
    private String name;
    private Boolean isActive;
    private Date cts;
    private Date uts;
    private Integer priority;


    @Override
    public void setFieldFromCell(int col, String value) {
        // No case sets name, and any index outside 0 to 5 is ignored without an error.
        switch(col) {
            case 0:
                // Blank or non-numeric text throws NumberFormatException, which reaches the
                // caller.
                this.setId(Integer.valueOf(value));
                break;
            case 1:
                this.setCode(value);
                break;
            case 2:
                // Only the exact lowercase text true gives true; True, 1 or yes give false, and a
                // null value throws.
                this.setIsActive(value.equals("true"));
                break;
            case 3:
                // Times are parsed to the minute. If the text fails to parse, the stack trace is
                // printed, the field keeps its old value and the row goes on.
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    this.setCts(formatter.parse(value));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    this.setUts(formatter.parse(value));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                this.setPriority(Integer.valueOf(value));
                break;
            default:
                break;
        }
    }

    @Override
    public int getNumberOfColumns() {
        return 5;
    }

    @Override
    public Map<Integer, String> getColumnNames() {
        return null;
    }
}
