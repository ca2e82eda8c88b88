/*
 * Rebuilds a ParcelResponse from a Parcel by reading tagged fields while the parcel position stays
 * below the value obtained before the loop. Each field's number fills one of five locals, which
 * are then passed to the constructor. Fields absent from the parcel stay null, and a field number
 * that appears twice keeps its last value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseCreator implements Parcelable.Creator<ParcelResponse> {
    @Override
    public final ParcelResponse createFromParcel(Parcel parcel) {
        ParcelDetail parcelDetail = null;
        String _reqParcelDeviceId = null;
        String _responseParcelDeviceId = null;
        ParcelAmount parcelAmount = null;
        ParcelAmount parcelAmountResult = null;

        int parcelEndPos = SafeParcelReader.B(parcel);

        while (parcel.dataPosition() < parcelEndPos) {
            int token = SafeParcelReader.t(parcel);
            int fid = SafeParcelReader.l(token);

            // Field numbers 2 and 3 hold strings, 4 holds a ParcelDetail, and 5 and 6 hold
            // ParcelAmount values. Any other number goes, with its token, to the default branch.
            switch (fid) {
                case 2:
                    _reqParcelDeviceId = SafeParcelReader.f(parcel, token);
                    break;
                case 3:
                    _responseParcelDeviceId = SafeParcelReader.f(parcel, token);
                    break;
                case 4:
                    parcelDetail = SafeParcelReader.e(parcel, token, ParcelDetail.CREATOR);
                    break;
                case 5:
                    parcelAmount = SafeParcelReader.e(parcel, token, ParcelAmount.CREATOR);
                    break;
                case 6:
                    parcelAmountResult = SafeParcelReader.e(parcel, token, ParcelAmount.CREATOR);
                    break;
                default:
                    SafeParcelReader.A(parcel, token);
            }
        }

        SafeParcelReader.k(parcel, parcelEndPos);
        return new ParcelResponse(_reqParcelDeviceId, _responseParcelDeviceId, parcelDetail, parcelAmount, parcelAmountResult);
    }

    @Override
    public final ParcelResponse[] newArray(int size) {
        return new ParcelResponse[size];
    }

}
