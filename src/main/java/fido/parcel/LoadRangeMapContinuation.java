package fido.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.zzay;

import java.util.ArrayList;

import safeparcel.ButtonComposables;
import fido.api.AttachmentException;
import fido.api.AttestationPreferenceException;
import fido.api.ByteArrayList;
import fido.api.BooleanOption;
import fido.api.ChallengeParams;
import fido.api.ColumnSpacers;
import fido.api.CredentialPolicy;
import fido.api.CredentialResponse;
import fido.api.CredentialTypeException;
import fido.api.ExtensionList;
import fido.api.FlagValue;
import fido.api.IntValue;
import fido.api.LongValue;
import fido.api.ProtocolVersion;
import fido.api.ResidentKeyException;
import fido.api.ResidentKeyPolicy;
import fido.api.SimpleExtension;
import fido.api.StringValue;
import fido.api.TokenBindingException;
import fido.api.TokenParseException;
import fido.transport.TransportException;

/**
 * Parcelable creator shared by several FIDO types; {@code kind} selects which type is read.
 */
public final class LoadRangeMapContinuation implements Parcelable.Creator {
    public final int kind;

    public LoadRangeMapContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind == 0) {
            int end = ButtonComposables.readHeader(parcel);
            boolean secondFlag = false;
            boolean thirdFlag = false;
            String text = null;
            IBinder binder = null;
            boolean fifthFlag = false;
            boolean sixthFlag = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        text = ButtonComposables.readString(header, parcel);
                        break;
                    case '\u0002':
                        secondFlag = ButtonComposables.readBoolean(header, parcel);
                        break;
                    case '\u0003':
                        thirdFlag = ButtonComposables.readBoolean(header, parcel);
                        break;
                    case '\u0004':
                        binder = ButtonComposables.readBinder(header, parcel);
                        break;
                    case '\u0005':
                        fifthFlag = ButtonComposables.readBoolean(header, parcel);
                        break;
                    case '\u0006':
                        sixthFlag = ButtonComposables.readBoolean(header, parcel);
                        break;
                    default:
                        ButtonComposables.skipUnknownField(header, parcel);
                        break;
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new RegistrationExtensions(text, secondFlag, thirdFlag, binder, fifthFlag, sixthFlag);
        } else if (kind == 1) {
            int end = ButtonComposables.readHeader(parcel);
            int thirdValue = 0;
            String text = null;
            boolean firstFlag = false;
            int fourthValue = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field == '\u0001') {
                    firstFlag = ButtonComposables.readBoolean(header, parcel);
                } else if (field == '\u0002') {
                    text = ButtonComposables.readString(header, parcel);
                } else if (field == '\u0003') {
                    thirdValue = ButtonComposables.readInt(header, parcel);
                } else if (field != '\u0004') {
                    ButtonComposables.skipUnknownField(header, parcel);
                } else {
                    fourthValue = ButtonComposables.readInt(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new TransportInfo(text, thirdValue, fourthValue, firstFlag);
        } else if (kind == 2) {
            int end = ButtonComposables.readHeader(parcel);
            boolean thirdFlag = false;
            String text = null;
            IBinder binder = null;
            boolean fourthFlag = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field == '\u0001') {
                    text = ButtonComposables.readString(header, parcel);
                } else if (field == '\u0002') {
                    binder = ButtonComposables.readBinder(header, parcel);
                } else if (field == '\u0003') {
                    thirdFlag = ButtonComposables.readBoolean(header, parcel);
                } else if (field != '\u0004') {
                    ButtonComposables.skipUnknownField(header, parcel);
                } else {
                    fourthFlag = ButtonComposables.readBoolean(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new AssertionExtensions(text, binder, thirdFlag, fourthFlag);
        } else if (kind == 3) {
            try {
                return Transport.fromString(parcel.readString());
            } catch (TransportException e) {
                throw new RuntimeException(e);
            }
        } else if (kind == 4) {
            try {
                return Attachment.fromString(parcel.readString());
            } catch (AttachmentException e) {
                throw new RuntimeException(e);
            }
        } else if (kind == 5) {
            int end = ButtonComposables.readHeader(parcel);

            boolean value = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (((char) header) == '\u0001') {
                    value = ButtonComposables.readBoolean(header, parcel);
                } else {
                    ButtonComposables.skipUnknownField(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new ColumnSpacers(value);
        } else if (kind == 6) {
            int end = ButtonComposables.readHeader(parcel);
            long value = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (((char) header) == '\u0001') {
                    value = ButtonComposables.readLong(header, parcel);
                } else {
                    ButtonComposables.skipUnknownField(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new LongValue(value);
        } else if (kind == 7) {
            int end = ButtonComposables.readHeader(parcel);

            boolean value = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (((char) header) == '\u0001') {
                    value = ButtonComposables.readBoolean(header, parcel);
                } else {
                    ButtonComposables.skipUnknownField(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new FlagValue(value);
        } else if (kind == 8) {
            int end = ButtonComposables.readHeader(parcel);

            boolean value = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (((char) header) == '\u0001') {
                    value = ButtonComposables.readBoolean(header, parcel);
                } else {
                    ButtonComposables.skipUnknownField(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new fido.api.BooleanExtensionV2(value);
        } else if (kind == 9) {
            int end = ButtonComposables.readHeader(parcel);

            String value = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (((char) header) == '\u0001') {
                    value = ButtonComposables.readString(header, parcel);
                } else {
                    ButtonComposables.skipUnknownField(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new StringValue(value);
        } else if (kind == 10) {
            int end = ButtonComposables.readHeader(parcel);

            byte[][] values = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (((char) header) == '\u0001') {
                    // Length-prefixed array of byte arrays; an empty field yields null.
                    int size = ButtonComposables.readSize(header, parcel);
                    int dataPosition = parcel.dataPosition();
                    if (size != 0) {
                        int count = parcel.readInt();
                        byte[][] arrays = new byte[count][];
                        for (int index = 0; index < count; index++) {
                            arrays[index] = parcel.createByteArray();
                        }
                        parcel.setDataPosition(dataPosition + size);
                        values = arrays;
                    } else {
                        values = null;
                    }
                } else {
                    ButtonComposables.skipUnknownField(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new ByteArrayList(values);
        } else if (kind == 11) {
            int end = ButtonComposables.readHeader(parcel);

            fido.api.UserEntity userEntity = null;
            CredentialResponse credentialResponse = null;
            byte[] bytes = null;
            ArrayList descriptors = null;
            Double doubleValue = null;
            ArrayList transportEntries = null;
            fido.api.SelectionCriteria selectionCriteria = null;
            Integer num = null;
            ChallengeParams challengeParams = null;
            String text = null;
            fido.api.AuthenticationOptions authenticationOptions = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0002':
                        userEntity = (fido.api.UserEntity) ButtonComposables.readParcelable(parcel, header, fido.api.UserEntity.CREATOR);
                        break;
                    case '\u0003':
                        credentialResponse = (CredentialResponse) ButtonComposables.readParcelable(parcel, header, CredentialResponse.CREATOR);
                        break;
                    case '\u0004':
                        bytes = ButtonComposables.readByteArray(header, parcel);
                        break;
                    case '\u0005':
                        descriptors = ButtonComposables.readTypedList(parcel, header, fido.api.CredentialDescriptor.CREATOR);
                        break;
                    case '\u0006':
                        doubleValue = ButtonComposables.readDouble(header, parcel);
                        break;
                    case '\u0007':
                        transportEntries = ButtonComposables.readTypedList(parcel, header, fido.api.TransportEntry.CREATOR);
                        break;
                    case '\b':
                        selectionCriteria = (fido.api.SelectionCriteria) ButtonComposables.readParcelable(parcel, header, fido.api.SelectionCriteria.CREATOR);
                        break;
                    case '\t':
                        num = ButtonComposables.readInteger(header, parcel);
                        break;
                    case '\n':
                        challengeParams = (ChallengeParams) ButtonComposables.readParcelable(parcel, header, ChallengeParams.CREATOR);
                        break;
                    case '\u000b':
                        text = ButtonComposables.readString(header, parcel);
                        break;
                    case '\f':
                        authenticationOptions = (fido.api.AuthenticationOptions) ButtonComposables.readParcelable(parcel, header, fido.api.AuthenticationOptions.CREATOR);
                        break;
                    default:
                        ButtonComposables.skipUnknownField(header, parcel);
                        break;
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new fido.api.RegistrationRequest(userEntity, credentialResponse, bytes, descriptors, doubleValue, transportEntries, selectionCriteria, num, challengeParams, text, authenticationOptions);
        } else if (kind == 12) {
            int end = ButtonComposables.readHeader(parcel);

            String firstText = null;
            String secondText = null;
            byte[] bytes = null;
            fido.api.UserHandle userHandle = null;
            fido.api.AttestationPayload attestationPayload = null;
            fido.api.ResponsePayload responsePayload = null;
            fido.api.AuthenticatorSelection authenticatorSelection = null;
            String lastText = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        firstText = ButtonComposables.readString(header, parcel);
                        break;
                    case '\u0002':
                        secondText = ButtonComposables.readString(header, parcel);
                        break;
                    case '\u0003':
                        bytes = ButtonComposables.readByteArray(header, parcel);
                        break;
                    case '\u0004':
                        userHandle = (fido.api.UserHandle) ButtonComposables.readParcelable(parcel, header, fido.api.UserHandle.CREATOR);
                        break;
                    case '\u0005':
                        attestationPayload = (fido.api.AttestationPayload) ButtonComposables.readParcelable(parcel, header, fido.api.AttestationPayload.CREATOR);
                        break;
                    case '\u0006':
                        responsePayload = (fido.api.ResponsePayload) ButtonComposables.readParcelable(parcel, header, fido.api.ResponsePayload.CREATOR);
                        break;
                    case '\u0007':
                        authenticatorSelection = (fido.api.AuthenticatorSelection) ButtonComposables.readParcelable(parcel, header, fido.api.AuthenticatorSelection.CREATOR);
                        break;
                    case '\b':
                        lastText = ButtonComposables.readString(header, parcel);
                        break;
                    default:
                        ButtonComposables.skipUnknownField(header, parcel);
                        break;
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new fido.api.ClientDataEntry(firstText, secondText, bytes, userHandle, attestationPayload, responsePayload, authenticatorSelection, lastText);
        } else if (kind == 13) {
            int end = ButtonComposables.readHeader(parcel);

            byte[] bytes = null;
            String text = null;
            ArrayList transports = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field == '\u0002') {
                    text = ButtonComposables.readString(header, parcel);
                } else if (field == '\u0003') {
                    bytes = ButtonComposables.readByteArray(header, parcel);
                } else if (field != '\u0004') {
                    ButtonComposables.skipUnknownField(header, parcel);
                } else {
                    transports = ButtonComposables.readTypedList(parcel, header, Transport.CREATOR);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new fido.api.TransportEntry(bytes, text, transports);
        } else if (kind == 14) {
            int end = ButtonComposables.readHeader(parcel);

            Integer num = null;
            String text = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field == '\u0002') {
                    text = ButtonComposables.readString(header, parcel);
                } else if (field != '\u0003') {
                    ButtonComposables.skipUnknownField(header, parcel);
                } else {
                    num = ButtonComposables.readInteger(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new fido.api.CredentialDescriptor(text, num);
        } else if (kind == 15) {
            int end = ButtonComposables.readHeader(parcel);

            ChallengeParams challengeParams = null;
            byte[] bytes = null;
            ArrayList transportEntries = null;
            Double doubleValue = null;
            String firstText = null;
            String secondText = null;
            fido.api.AuthenticationOptions authenticationOptions = null;
            Integer num = null;
            Long longNumber = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0002':
                        bytes = ButtonComposables.readByteArray(header, parcel);
                        break;
                    case '\u0003':
                        doubleValue = ButtonComposables.readDouble(header, parcel);
                        break;
                    case '\u0004':
                        firstText = ButtonComposables.readString(header, parcel);
                        break;
                    case '\u0005':
                        transportEntries = ButtonComposables.readTypedList(parcel, header, fido.api.TransportEntry.CREATOR);
                        break;
                    case '\u0006':
                        num = ButtonComposables.readInteger(header, parcel);
                        break;
                    case '\u0007':
                        challengeParams = (ChallengeParams) ButtonComposables.readParcelable(parcel, header, ChallengeParams.CREATOR);
                        break;
                    case '\b':
                        secondText = ButtonComposables.readString(header, parcel);
                        break;
                    case '\t':
                        authenticationOptions = (fido.api.AuthenticationOptions) ButtonComposables.readParcelable(parcel, header, fido.api.AuthenticationOptions.CREATOR);
                        break;
                    case '\n':
                        longNumber = ButtonComposables.readLongObject(header, parcel);
                        break;
                    default:
                        ButtonComposables.skipUnknownField(header, parcel);
                        break;
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new fido.api.RequestParams(bytes, doubleValue, firstText, transportEntries, num, challengeParams, secondText, authenticationOptions, longNumber);
        } else if (kind == 16) {
            int end = ButtonComposables.readHeader(parcel);

            String thirdText = null;
            String secondText = null;
            String firstText = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field == '\u0002') {
                    firstText = ButtonComposables.readString(header, parcel);
                } else if (field == '\u0003') {
                    secondText = ButtonComposables.readString(header, parcel);
                } else if (field != '\u0004') {
                    ButtonComposables.skipUnknownField(header, parcel);
                } else {
                    thirdText = ButtonComposables.readString(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new fido.api.UserEntity(firstText, secondText, thirdText);
        } else if (kind == 17) {
            try {
                return PublicKeyCredentialType.fromString(parcel.readString());
            } catch (CredentialTypeException e) {
                throw new RuntimeException(e);
            }
        } else if (kind == 18) {
            int end = ButtonComposables.readHeader(parcel);

            byte[] bytes = null;
            String thirdText = null;
            String secondText = null;
            String firstText = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field == '\u0002') {
                    bytes = ButtonComposables.readByteArray(header, parcel);
                } else if (field == '\u0003') {
                    firstText = ButtonComposables.readString(header, parcel);
                } else if (field == '\u0004') {
                    secondText = ButtonComposables.readString(header, parcel);
                } else if (field != '\u0005') {
                    ButtonComposables.skipUnknownField(header, parcel);
                } else {
                    thirdText = ButtonComposables.readString(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new CredentialResponse(firstText, secondText, thirdText, bytes);
        } else if (kind == 19) {
            try {
                String readString = parcel.readString();
                if (readString == null) {
                    readString = "";
                }
                return ResidentKeyRequirement.fromString(readString);
            } catch (ResidentKeyException e) {
                throw new RuntimeException(e);
            }
        } else if (kind == 20) {
            try {
                return TokenBinding.TokenBindingStatus.fromString(parcel.readString());
            } catch (TokenBindingException e) {
                throw new RuntimeException(e);
            }
        } else if (kind == 21) {
            int end = ButtonComposables.readHeader(parcel);

            String secondText = null;
            String firstText = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field == '\u0002') {
                    firstText = ButtonComposables.readString(header, parcel);
                } else if (field != '\u0003') {
                    ButtonComposables.skipUnknownField(header, parcel);
                } else {
                    secondText = ButtonComposables.readString(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new ChallengeParams(firstText, secondText);
        } else if (kind == 22) {
            int end = ButtonComposables.readHeader(parcel);

            boolean value = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (((char) header) == '\u0001') {
                    value = ButtonComposables.readBoolean(header, parcel);
                } else {
                    ButtonComposables.skipUnknownField(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new BooleanOption(value);
        } else if (kind == 23) {
            String readString = parcel.readString();
            try {
                return zzay.zza(readString);
            } catch (TokenParseException e) {
                throw new RuntimeException(e);
            }
        } else if (kind == 24) {
            int end = ButtonComposables.readHeader(parcel);

            ArrayList versions = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (((char) header) == '\u0001') {
                    versions = ButtonComposables.readTypedList(parcel, header, ProtocolVersion.CREATOR);
                } else {
                    ButtonComposables.skipUnknownField(header, parcel);
                }
            }
            ButtonComposables.finishHeader(end, parcel);
            return new ExtensionList(versions);
        } else if (kind == 25) {
            try {
                return AttestationConveyancePreference.fromString(parcel.readString());
            } catch (AttestationPreferenceException e) {
                throw new RuntimeException(e);
            }
        } else {
            if (kind == 26) {
                int end = ButtonComposables.readHeader(parcel);
                short secondValue = 0;
                short thirdValue = 0;
                int firstValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        firstValue = ButtonComposables.readInt(header, parcel);
                    } else if (field == '\u0002') {
                        // Shorts are written as 4-byte ints.
                        ButtonComposables.skipBytes(parcel, header, 4);
                        secondValue = (short) parcel.readInt();
                    } else if (field != '\u0003') {
                        ButtonComposables.skipUnknownField(header, parcel);
                    } else {
                        ButtonComposables.skipBytes(parcel, header, 4);
                        thirdValue = (short) parcel.readInt();
                    }
                }
                ButtonComposables.finishHeader(end, parcel);
                return new ProtocolVersion(firstValue, secondValue, thirdValue);
            } else if (kind == 27) {
                int end = ButtonComposables.readHeader(parcel);

                ExtensionList extensionList = null;
                CredentialPolicy credentialPolicy = null;
                fido.api.BooleanExtensionCompat booleanExtensionCompat = null;
                ResidentKeyPolicy residentKeyPolicy = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        extensionList = (ExtensionList) ButtonComposables.readParcelable(parcel, header, ExtensionList.CREATOR);
                    } else if (field == '\u0002') {
                        credentialPolicy = (CredentialPolicy) ButtonComposables.readParcelable(parcel, header, CredentialPolicy.CREATOR);
                    } else if (field == '\u0003') {
                        booleanExtensionCompat = (fido.api.BooleanExtensionCompat) ButtonComposables.readParcelable(parcel, header, fido.api.BooleanExtensionCompat.CREATOR);
                    } else if (field != '\u0004') {
                        ButtonComposables.skipUnknownField(header, parcel);
                    } else {
                        residentKeyPolicy = (ResidentKeyPolicy) ButtonComposables.readParcelable(parcel, header, ResidentKeyPolicy.CREATOR);
                    }
                }
                ButtonComposables.finishHeader(end, parcel);
                return new fido.api.AuthenticatorSelection(extensionList, credentialPolicy, booleanExtensionCompat, residentKeyPolicy);
            } else if (kind == 28) {
                int end = ButtonComposables.readHeader(parcel);

                SimpleExtension simpleExtension = null;
                BooleanOption booleanOption = null;
                ColumnSpacers columnSpacers = null;
                LongValue longValue = null;
                fido.api.BooleanExtensionV2 booleanExtensionV2 = null;
                ByteArrayList byteArrayList = null;
                StringValue stringValue = null;
                IntValue intValue = null;
                FlagValue flagValue = null;
                fido.api.ExtensionOptions extensionOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            extensionOptions = (fido.api.ExtensionOptions) ButtonComposables.readParcelable(parcel, header, fido.api.ExtensionOptions.CREATOR);
                            break;
                        case '\u0003':
                            simpleExtension = (SimpleExtension) ButtonComposables.readParcelable(parcel, header, SimpleExtension.CREATOR);
                            break;
                        case '\u0004':
                            booleanOption = (BooleanOption) ButtonComposables.readParcelable(parcel, header, BooleanOption.CREATOR);
                            break;
                        case '\u0005':
                            columnSpacers = (ColumnSpacers) ButtonComposables.readParcelable(parcel, header, ColumnSpacers.CREATOR);
                            break;
                        case '\u0006':
                            longValue = (LongValue) ButtonComposables.readParcelable(parcel, header, LongValue.CREATOR);
                            break;
                        case '\u0007':
                            flagValue = (FlagValue) ButtonComposables.readParcelable(parcel, header, FlagValue.CREATOR);
                            break;
                        case '\b':
                            intValue = (IntValue) ButtonComposables.readParcelable(parcel, header, IntValue.CREATOR);
                            break;
                        case '\t':
                            stringValue = (StringValue) ButtonComposables.readParcelable(parcel, header, StringValue.CREATOR);
                            break;
                        case '\n':
                            booleanExtensionV2 = (fido.api.BooleanExtensionV2) ButtonComposables.readParcelable(parcel, header, fido.api.BooleanExtensionV2.CREATOR);
                            break;
                        case '\u000b':
                            byteArrayList = (ByteArrayList) ButtonComposables.readParcelable(parcel, header, ByteArrayList.CREATOR);
                            break;
                        default:
                            ButtonComposables.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ButtonComposables.finishHeader(end, parcel);
                return new fido.api.AuthenticationOptions(extensionOptions, simpleExtension, booleanOption, columnSpacers, longValue, flagValue, intValue, stringValue, booleanExtensionV2, byteArrayList);
            } else {
                int end = ButtonComposables.readHeader(parcel);

                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == '\u0001') {
                        value = ButtonComposables.readBoolean(header, parcel);
                    } else {
                        ButtonComposables.skipUnknownField(header, parcel);
                    }
                }
                ButtonComposables.finishHeader(end, parcel);
                return new fido.api.BooleanExtensionCompat(value);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind == 0) {
            return new RegistrationExtensions[size];
        }
        if (kind == 1) {
            return new TransportInfo[size];
        }
        if (kind == 2) {
            return new AssertionExtensions[size];
        }
        if (kind == 3) {
            return new Transport[size];
        }
        if (kind == 4) {
            return new Attachment[size];
        }
        if (kind == 5) {
            return new ColumnSpacers[size];
        }
        if (kind == 6) {
            return new LongValue[size];
        }
        if (kind == 7) {
            return new FlagValue[size];
        }
        if (kind == 8) {
            return new fido.api.BooleanExtensionV2[size];
        }
        if (kind == 9) {
            return new StringValue[size];
        }
        if (kind == 10) {
            return new ByteArrayList[size];
        }
        if (kind == 11) {
            return new fido.api.RegistrationRequest[size];
        }
        if (kind == 12) {
            return new fido.api.ClientDataEntry[size];
        }
        if (kind == 13) {
            return new fido.api.TransportEntry[size];
        }
        if (kind == 14) {
            return new fido.api.CredentialDescriptor[size];
        }
        if (kind == 15) {
            return new fido.api.RequestParams[size];
        }
        if (kind == 16) {
            return new fido.api.UserEntity[size];
        }
        if (kind == 17) {
            return new PublicKeyCredentialType[size];
        }
        if (kind == 18) {
            return new CredentialResponse[size];
        }
        if (kind == 19) {
            return new ResidentKeyRequirement[size];
        }
        if (kind == 20) {
            return new TokenBinding.TokenBindingStatus[size];
        }
        if (kind == 21) {
            return new ChallengeParams[size];
        }
        if (kind == 22) {
            return new BooleanOption[size];
        }
        if (kind == 23) {
            return new zzay[size];
        }
        if (kind == 24) {
            return new ExtensionList[size];
        }
        if (kind == 25) {
            return new AttestationConveyancePreference[size];
        }
        if (kind == 26) {
            return new ProtocolVersion[size];
        }
        if (kind == 27) {
            return new fido.api.AuthenticatorSelection[size];
        }
        if (kind == 28) {
            return new fido.api.AuthenticationOptions[size];
        }
        return new fido.api.BooleanExtensionCompat[size];
    }
}
