package a.does.not;

/** Stand-in for the packer's marker class; its callers never load it. */
public class Exists0 {
}
