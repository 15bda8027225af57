package com.melsario.blev2;

import java.util.ArrayList;
import java.util.Arrays;

public final class FirmwareVersion {


    /**
     * These are the minimum firmware versions; requiresUpgrade compares against them per
     * manufacturer and model.
     */
    public static final FirmwareVersion BELT_FIRMWARE_VERSION_REQUIRED_MILLION =
            new FirmwareVersion(BeltManufacturer.MILLION, BeltModel.MZ3, 0, 20);

    public static final FirmwareVersion BELT_FIRMWARE_VERSION_REQUIRED_MILLION_MZ5 =
            new FirmwareVersion(BeltManufacturer.MILLION, BeltModel.MZ5, 0, 0, 52);

    public static final FirmwareVersion BELT_FIRMWARE_VERSION_REQUIRED_FOUR_I =
            new FirmwareVersion(BeltManufacturer.FOUR_I, BeltModel.MZ3, 1, 5, 0);

    public enum BeltManufacturer {
        FOUR_I,
        MILLION,
        NONE
    }

    private enum FirmwareOrdering {
        ASCENDING,
        SAME,
        DESCENDING
    }

    private BeltManufacturer beltManufacturer;
    private BeltModel beltModel;
    private ArrayList<Integer> version;

    /**
     * Constructs new instance of {@link FirmwareVersion}.
     *
     * @param firmwareInfo the whole version info (a leading "F " marks a FOUR_I belt, e.g. "F 1.5.0").
     * @param modelInfo    the model info (e.g. "W888").
     */
    public FirmwareVersion(String firmwareInfo, String modelInfo) {
        String[] stringVersion;
        // A leading "F " marks FOUR_I and is stripped before splitting, so "F 1.5.0" gives [1, 5,
        // 0]. Any other text is read as MILLION.
        if (firmwareInfo.startsWith("F ")) {
            stringVersion = firmwareInfo.substring(2).split("\\.");
            beltManufacturer = BeltManufacturer.FOUR_I;
        } else {
            stringVersion = firmwareInfo.split("\\.");
            beltManufacturer = BeltManufacturer.MILLION;
        }

        // An empty or non-numeric part, as in "" or "1..2", throws. The manufacturer then becomes
        // NONE and version stays null. isCompatibleWith then rejects the instance, so comparisons
        // never reach version.
        try {
            version = parseVersionNumbers(stringVersion);
        } catch (NumberFormatException e) {
            beltManufacturer = BeltManufacturer.NONE;
        }

        beltModel = BeltModel.fromString(modelInfo);
    }

    /**
     * The firmware info as above, with a model already known (null counts as NONE).
     */
    public FirmwareVersion(String firmwareInfo, BeltModel beltModel) {
        this(firmwareInfo, "");
        this.beltModel = beltModel == null ? BeltModel.NONE : beltModel;
    }

    public FirmwareVersion(BeltManufacturer beltManufacturer, BeltModel beltModel, Integer... version) {
        this.version = new ArrayList<>(Arrays.asList(version));
        this.beltManufacturer = beltManufacturer;
        this.beltModel = beltModel;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Manufacturer: ").append(beltManufacturer.name()).append(". ");

        builder.append("Firmware Version: ");
        // Each number is followed by a dot, e.g. "Firmware Version: 1.5.0."
        for (Integer i : version == null ? new ArrayList<Integer>() : version) {
            builder.append(i);
            builder.append(".");
        }
        return builder.toString();
    }

    /**
     * Whether this instance is less than given one.
     *
     * @param firmwareVersion the firmware version to compare.
     * @return true if this instance is less than given one, false otherwise.
     */
    public boolean isLessThan(FirmwareVersion firmwareVersion) {

        if (!isCompatibleWith(firmwareVersion)) return false;
        // Returns false whenever the versions are incompatible. For example, 0.19 against 0.20 on
        // a MILLION MZ3 gives true.
        return compareVersionStrings(version, firmwareVersion.version) == FirmwareOrdering.ASCENDING;
    }

    /**
     * Whether this instance is compatible with given one.
     *
     * @param firmwareVersion the firmware version to check compatibility with.
     * @return true if this instance is compatible with the given one, false otherwise.
     */
    public boolean isCompatibleWith(FirmwareVersion firmwareVersion) {
        // This side is checked for NONE model, and the equality check then ensures the other
        // side's model is not NONE either.
        return beltManufacturer != BeltManufacturer.NONE &&
                firmwareVersion.beltManufacturer != BeltManufacturer.NONE &&
                beltModel != BeltModel.NONE &&
                beltManufacturer == firmwareVersion.beltManufacturer &&
                beltModel == firmwareVersion.beltModel;
    }

    public BeltManufacturer getBeltManufacturer() {
        return beltManufacturer;
    }

    public BeltModel getBeltModel() {
        return beltModel;
    }

    /**
     * Looks only at the model, not at the manufacturer or the version.
     */
    public boolean isUpgradeable() {
        return beltModel == BeltModel.MZ3 || beltModel == BeltModel.MZ5;
    }

    /**
     * A FOUR_I MZ5 belt and any NONE manufacturer or model return false.
     */
    public boolean requiresUpgrade() {
        if (beltModel == BeltModel.MZ5 && beltManufacturer == BeltManufacturer.MILLION) {
            return isLessThan(BELT_FIRMWARE_VERSION_REQUIRED_MILLION_MZ5);
        }
        if (beltModel == BeltModel.MZ3 && beltManufacturer == BeltManufacturer.MILLION) {
            return isLessThan(BELT_FIRMWARE_VERSION_REQUIRED_MILLION);
        } else if (beltModel == BeltModel.MZ3 && beltManufacturer == BeltManufacturer.FOUR_I) {
            return isLessThan(BELT_FIRMWARE_VERSION_REQUIRED_FOUR_I);
        }

        return false;
    }

    /**
     * ASCENDING means the first version is lower than the second. For example, [1,4,9] against
     * [1,5,0] becomes [1,4,9] against [1,5], and 4 < 5 at index 1 gives ASCENDING.
     */
    private FirmwareOrdering compareVersionStrings(ArrayList<Integer> firstVersion, ArrayList<Integer> secondVersion) {
        // eliminate trailing zeros from both versions, so 1.0.0.0 = 1.0
        firstVersion = removeTrailingZeros(firstVersion);
        secondVersion = removeTrailingZeros(secondVersion);
        // ("1.0.0") = ("1.0") -> zeros are stripped out
        // ("1.0.1") > ("1.0") -> here comparison happens in 3rd position

        for (int i = 0; i < Math.max(firstVersion.size(), secondVersion.size()); i++) {
            // After stripping zeros, the shorter version is a prefix of the longer one, so the
            // shorter is lower, e.g. 1.5 < 1.5.1.
            if (firstVersion.size() <= i) return FirmwareOrdering.ASCENDING;
            if (secondVersion.size() <= i) return FirmwareOrdering.DESCENDING;
            Integer first = firstVersion.get(i);
            Integer second = secondVersion.get(i);
            if (first < second) return FirmwareOrdering.ASCENDING;
            if (first > second) return FirmwareOrdering.DESCENDING;
        }
        return FirmwareOrdering.SAME;
    }

    private ArrayList<Integer> parseVersionNumbers(String[] version) throws NumberFormatException {
        ArrayList<Integer> numbers = new ArrayList<>();
        for (String number : version) {
            numbers.add(new Integer(number));
        }
        return numbers;
    }

    /**
     * Returns a new list and leaves the argument unchanged. An all-zero version becomes empty,
     * which compares equal to another all-zero version.
     */
    private ArrayList<Integer> removeTrailingZeros(ArrayList<Integer> version) {
        int trailingZeros = 0;
        for (int i = version.size() - 1; i >= 0 && version.get(i) == 0; i--) {
            trailingZeros++;
        }
        return new ArrayList<>(version.subList(0, version.size() - trailingZeros));
    }
}
