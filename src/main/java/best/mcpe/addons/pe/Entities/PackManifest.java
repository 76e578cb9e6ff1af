/*
 * Plain holder for a pack manifest's modules, header and format version, filled through its
 * setters. Every field starts null, and format_version is boxed, so it can stay unset.
 */
package best.mcpe.addons.pe.Entities;

public class PackManifest {
    private ModulesV4[] modules;
    private Header header;
    private Integer format_version;

    public ModulesV4[] getModules() {
        return modules;
    }

    public void setModules(ModulesV4[] modules) {
        this.modules = modules;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Integer getFormat_version() {
        return format_version;
    }

    public void setFormat_version(Integer format_version) {
        this.format_version = format_version;
    }

}
