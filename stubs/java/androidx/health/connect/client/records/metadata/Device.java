// Stand-in for androidx.health.connect.client.records.metadata.Device (Health Connect client, AAR only); not the
// real library.
package androidx.health.connect.client.records.metadata;

public final class Device {
    private final String manufacturer;
    private final String model;
    private final int type;

    public Device(String manufacturer, String model, int type) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.type = type;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public int getType() {
        return type;
    }
}
